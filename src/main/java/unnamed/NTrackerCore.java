/*
 * Runs a tracking SDK around one shared core object. Companion.initialize stores the application
 * context and SharedPreferences in NTrackerStorage, checks the service ID, initializes the
 * TrackerClient singleton and builds the static instance, whose constructor picks a collector URL
 * and starts an event delivery manager and an event dispatcher on their own executors. The screen,
 * conversion and stop methods check sampling on TrackerClient.INSTANCE, build a TrackerEvent from
 * key-value pairs and queue it through offerEvent on the current instance, dropping it when there
 * is none. sendAdidOnce reads preferences that only initialize sets, so calling it first throws
 * UninitializedPropertyAccessException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class NTrackerCore {

    /**
     * Set only by Companion.initialize; it stays null until an initialize succeeds and is set back
     * to null when one fails.
     */
    public static NTrackerCore instance;
    public static boolean debugLogging;

    public final EventDispatcher dispatcher;
    /**
     * Despite its name, this holds the heartbeat scheduler built from the same collector URL and
     * delivery option; Companion.stop calls stopHeartbeat on it.
     */
    public final HeartbeatScheduler eventStore;
    /**
     * Maps "name.id" of each open screen to SystemClock.elapsedRealtime at its start;
     * onScreenStarted writes entries and onScreenEnded removes them, both while holding the
     * Companion lock.
     */
    public final LinkedHashMap<String, Long> screenStartTimes = new LinkedHashMap<>();

    public NTrackerCore(Context appContext, RequestSender deliveryOption) {
        EventDispatcher eventDispatcher;
        TrackerClient trackerClient = TrackerClient.INSTANCE;
        // Ordinal 0 selects the staging URL; ordinal 1 uses customCollectorUrl, falling back to
        // BASE_URL when it is null; any other ordinal ends in Branches.noMatch and a throw.
        int ordinal = trackerClient.environment.ordinal();
        String collectorUrl;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Branches.noMatch();
                throw null;
            }
            collectorUrl = trackerClient.customCollectorUrl;
            if (collectorUrl == null) {
                collectorUrl = TrackerClient.BASE_URL;
            }
        } else {
            collectorUrl = TrackerClient.BASE_URL_STAGING;
        }
        // The app package is appended straight onto the URL, with no separator added here.
        if (trackerClient.appPackage != null) {
            StringBuilder builder = new StringBuilder().append(collectorUrl);
            String appId = trackerClient.appPackage;
            if (appId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appID");
                throw null;
            }
            collectorUrl = builder.append(appId).toString();
        }
        String collectorMessage = StrConcat.join("using collector ", collectorUrl);
        Log.i("NTracker.".concat("nv4"), collectorMessage);
        // The delivery manager goes only to the dispatcher; the heartbeat scheduler is built
        // separately from the same URL and delivery option.
        EventDeliveryManager eventDeliveryManager = new EventDeliveryManager(appContext, collectorUrl, deliveryOption);
        this.eventStore = new HeartbeatScheduler(appContext, collectorUrl, deliveryOption);
        this.dispatcher = new EventDispatcher(appContext, eventDeliveryManager);
        // Start event delivery; an already running executor skips the "started" log
        startDelivery:
        {
            try {
                // A non-null executor means delivery was already started, so the network callback
                // is not registered again and no second executor is made.
                if (eventDeliveryManager.executor != null) {
                    if (NTrackerLog.enabled) {
                        Log.d("NTracker.".concat("i22"), "delivery executor is not terminated");
                    }
                    break startDelivery;
                }
                if (NTrackerLog.enabled) {
                    Log.d("NTracker.".concat("i22"), "registerDefaultNetworkCallback");
                }
                // "connectivity" is Context.CONNECTIVITY_SERVICE. The callback is registered
                // before the executor is created, so if registration throws, the executor stays
                // null and the failure is only logged.
                Object systemService = appContext.getSystemService("connectivity");
                systemService.getClass();
                ((ConnectivityManager) systemService).registerDefaultNetworkCallback(eventDeliveryManager.transport);
                eventDeliveryManager.executor = Executors.newSingleThreadScheduledExecutor();
                // The first DeliveryTask is scheduled with a delay argument of 1000 on the new
                // single-thread scheduled executor.
                eventDeliveryManager.scheduleTask(eventDeliveryManager.new DeliveryTask(), 1000L);
            } catch (Exception e) {
                Log.e("NTracker.".concat("i22"), "failed to start event delivery.", e);
                break startDelivery;
            }
            if (NTrackerLog.enabled) {
                Log.d("NTracker.".concat("i22"), "event delivery started!");
            }
        }
        // Whatever happened to delivery, the dispatcher is started next; its failures are likewise
        // only logged, so neither start makes the constructor throw.
        eventDispatcher = this.dispatcher;
        eventDispatcher.getClass();
        try {
            // Same guard as for delivery: an existing executor returns early without submitting a
            // second DispatchTask.
            if (eventDispatcher.executor != null) {
                if (NTrackerLog.enabled) {
                    Log.d("NTracker.".concat("k22"), "dispatcher executor is not terminated");
                    return;
                }
                return;
            }
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            eventDispatcher.executor = executorService;
            executorService.getClass();
            executorService.execute(eventDispatcher.new DispatchTask());
        } catch (Exception e) {
            Log.e("NTracker.".concat("k22"), "failed to start event dispatcher.", e);
            return;
        }
        if (NTrackerLog.enabled) {
            Log.d("NTracker.".concat("k22"), "event dispatcher started!");
        }
    }

    /**
     * Queues the event on the dispatcher's eventQueue and returns at once; the result of offer is
     * not checked, and any exception is logged, after which the event is lost without the caller
     * knowing.
     */
    public final void offerEvent(TrackerEvent event) {
        EventDispatcher eventDispatcher;
        try {
            eventDispatcher = this.dispatcher;
            eventDispatcher.getClass();
            eventDispatcher.eventQueue.offer(event);
        } catch (Exception e) {
            Log.e("NTracker.".concat("nv4"), "failed to offer event to dispatcher.", e);
        }
    }

    public static final class Companion {

        public static boolean isInitialized() {
            return NTrackerCore.instance != null;
        }

        /**
         * Sends the app_first_adid conversion at most once per stored preferences. It returns when
         * the collected flag is already set, the advertising ID is empty, no instance exists or
         * the type is not sampled. The flag is committed synchronously after sendConversion
         * returns, whether or not the event reached the queue.
         */
        public static void sendAdidOnce() {
            SharedPreferences preferences = NTrackerStorage.sharedPreferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            if (preferences.getBoolean("NTracker_ADID_Collected", false) || TrackerClient.INSTANCE.adId.length() <= 0) {
                return;
            }
            if (!isInitialized() || !TrackerClient.INSTANCE.isSampled("app_first_adid")) {
                return;
            }
            sendConversion("app_first_adid");
            SharedPreferences storedPreferences = NTrackerStorage.sharedPreferences;
            if (storedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            SharedPreferences.Editor editor = storedPreferences.edit();
            editor.putBoolean("NTracker_ADID_Collected", true);
            editor.commit();
        }

        /**
         * Without an instance it only logs an error naming the type; when the type is sampled it
         * builds the conversion map and queues it, and unsampled types are dropped silently.
         */
        public static void sendConversion(String conversionType) {
            Map map;
            if (!isInitialized()) {
                String message = StrWrap.withSuffix(')', "NTrackerExt not initialized, failed to send Log. (", conversionType);
                Log.e("NTracker.".concat("nv4"), message);
                return;
            }
            TrackerClient trackerClient = TrackerClient.INSTANCE;
            if (trackerClient.isSampled(conversionType)) {
                SharedPreferences preferences = NTrackerStorage.sharedPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                String gfaClickId = preferences.getString("NTracker_GFA_Click_ID", null);
                SharedPreferences storedPreferences = NTrackerStorage.sharedPreferences;
                if (storedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                String saClickId = storedPreferences.getString("NTracker_SA_Click_ID", null);
                // Empty strings count as missing click IDs, and attribution is built only if at
                // least one ID remains; for example, a GFA ID of "abc" with an empty SA ID gives
                // {gfa_click_id=abc}.
                if ((gfaClickId == null || gfaClickId.length() == 0) && (saClickId == null || saClickId.length() == 0)) {
                    map = null;
                } else {
                    tk5[] clickIds = new tk5[2];
                    if (gfaClickId == null || gfaClickId.length() == 0) {
                        gfaClickId = null;
                    }
                    clickIds[0] = gfaClickId != null ? new tk5<>("gfa_click_id", gfaClickId) : null;
                    if (saClickId == null || saClickId.length() == 0) {
                        saClickId = null;
                    }
                    clickIds[1] = saClickId != null ? new tk5<>("sa_click_id", saClickId) : null;
                    map = PairMaps.fromList(NullFilter.filterNotNull(clickIds));
                }
                // Each call stamps wall-clock milliseconds and a fresh lowercase random UUID as
                // the event key, so two conversions of the same type stay distinct.
                Long timestamp = Long.valueOf(System.currentTimeMillis());
                tk5 timestampPair = new tk5<>("evt_ts", timestamp);
                String uuid = UUID.randomUUID().toString();
                uuid.getClass();
                String eventKey = uuid.toLowerCase(Locale.ROOT);
                eventKey.getClass();
                tk5 keyPair = new tk5<>("evt_key", eventKey);
                tk5 sourcePair = new tk5<>("evt_source", "ntracker");
                tk5 typePair = new tk5<>("type", "custom.conversion");
                tk5 conversionPair = new tk5<>("conv_type", conversionType);
                // Null pairs, including a missing attribution_info, are filtered out before the
                // map is built, so absent values become absent keys rather than null entries.
                tk5 attributionPair = (map == null || map.isEmpty()) ? null : new tk5<>("attribution_info", map);
                Map eventData = PairMaps.fromList(NullFilter.filterNotNull(
                        new tk5[]{timestampPair, keyPair, sourcePair, typePair, conversionPair, attributionPair}));
                String appId = trackerClient.appPackage;
                if (appId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appID");
                    throw null;
                }
                // The site map carries only the app package under na.site_id, and building it
                // throws if appPackage was never set.
                Map siteMap = Collections.singletonMap("na.site_id", appId);
                siteMap.getClass();
                TrackerEvent event = new TrackerEvent(TrackerEvent.Kind.EVENT, trackerClient, eventData, siteMap, 1008);
                // instance is read again here; if it is null at this point the event is silently
                // dropped.
                NTrackerCore core = NTrackerCore.instance;
                if (core != null) {
                    core.offerEvent(event);
                }
            }
        }

        /**
         * Synchronized on Companion, so concurrent calls run one at a time.
         */
        public final synchronized void initialize(TrackerPhase phase, Context context, Set<LoggingOption> set) {
            if (context == null) {
                Log.e("NTracker.".concat("nv4"), "NTracker initialize fail. Context is null.");
                return;
            }
            // Only the application context is kept; a null application context returns without any
            // log.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                return;
            }
            // Context and preferences are stored on every call, before the duplicate check
            // returns, even when an instance already exists.
            NTrackerStorage.context = applicationContext;
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("NTracker_SharedPreference", 0);
            sharedPreferences.getClass();
            NTrackerStorage.sharedPreferences = sharedPreferences;
            if (NTrackerCore.instance != null) {
                if (NTrackerLog.enabled) {
                    Log.d("NTracker.".concat("nv4"), "NTracker is already initialized.");
                    return;
                }
                return;
            }
            TrackerClient trackerClient = TrackerClient.INSTANCE;
            // A true useStagingServer is labelled external and a false one internal; the same flag
            // picks the collector callback in CollectorStartAction.
            String serverType = trackerClient.useStagingServer ? "external" : "internal";
            NTrackerLog.info("-- NTracker SDK Info ------------");
            NTrackerLog.info("- version : 2.5.2 (" + serverType + ")");
            NTrackerLog.info("- appID :  YOUR_SERVICE_ID (corp: example-corp, service: example-service)");
            // Ordinal 0 logs debug and 1 logs release. Any other phase throws
            // NoWhenBranchMatchedException out of initialize, because this code runs outside the
            // try block.
            int ordinal = phase.ordinal();
            String phaseName = "debug";
            if (ordinal != 0) {
                phaseName = "release";
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            NTrackerLog.info("- phase : ".concat(phaseName));
            NTrackerLog.info("- network : ".concat("default"));
            StringBuilder builder = new StringBuilder("- options : ");
            Iterable<LoggingOption> options = set;
            // Options are logged as their enum ordinals, not their names.
            ArrayList<Integer> optionOrdinals = new ArrayList<>(SizeHints.sizeOrDefault(options, 10));
            for (LoggingOption option : options) {
                optionOrdinals.add(Integer.valueOf(option.ordinal()));
            }
            NTrackerLog.info(builder.append(ListFormat.joinAll(optionOrdinals)).toString());
            Log.i("NTracker.".concat("nv4"), "---------------------------------");
            // These warnings appear only when NTrackerLog is enabled; the set is passed to
            // trackerClient.init either way.
            if (set.contains(LoggingOption.DISABLE_APP_LIFECYCLE) && NTrackerLog.enabled) {
                Log.w("NTracker.".concat("nv4"), "DISABLE_APP_LIFECYCLE");
            }
            if (set.contains(LoggingOption.DISABLE_ADID) && NTrackerLog.enabled) {
                Log.w("NTracker.".concat("nv4"), "DISABLE_ADID");
            }
            // Trim whitespace from both ends of the service ID
            String serviceId = "YOUR_SERVICE_ID";
            int end = serviceId.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Characters at or below 32, meaning space and control characters, count as blank.
                // start moves right until it reaches a non-blank character, then end moves left;
                // for "  ab " this gives start 2, end 3 and "ab".
                boolean isBlank = Intrinsics.compare(serviceId.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isBlank) {
                        break;
                    }
                    end--;
                }
            }
            // When every character is blank, start passes end and subSequence(start, end + 1) is
            // empty, so initialization stops here with an error.
            if (serviceId.subSequence(start, end + 1).toString().length() == 0) {
                Log.e("NTracker.".concat("nv4"), "NTracker initialize fail. Service ID is invalid.");
                return;
            }
            // The core constructor reads environment, customCollectorUrl and appPackage from this
            // singleton after init has run; an exception from either step is logged by message
            // only and leaves instance null.
            try {
                trackerClient.init(phase, applicationContext, set);
                instance = new NTrackerCore(applicationContext, new DefaultDeliveryConfig());
            } catch (Exception e) {
                Log.e("NTracker.".concat("nv4"), "NTracker initialization is failed. : " + e.getMessage());
                instance = null;
            }
        }

        /**
         * The start time is recorded even when screen_start is not sampled, so onScreenEnded can
         * still compute a duration; starting the same name and id again overwrites the earlier
         * time.
         */
        public final synchronized void onScreenStarted(ScreenInfo screen) {
            NTrackerCore core = NTrackerCore.instance;
            if (core != null) {
                Map<String, Long> startTimes = core.screenStartTimes;
                if (startTimes != null) {
                    startTimes.put(screen.name + "." + screen.id, Long.valueOf(SystemClock.elapsedRealtime()));
                }
            }
            TrackerClient trackerClient = TrackerClient.INSTANCE;
            if (trackerClient.isSampled("screen_start")) {
                TrackerEvent event = new TrackerEvent(TrackerEvent.Kind.LIFECYCLE, trackerClient, new AnalyticsEvent.ScreenStart(screen).toMap(), null, 1016);
                NTrackerCore activeCore = NTrackerCore.instance;
                if (activeCore != null) {
                    activeCore.offerEvent(event);
                }
            }
        }

        /**
         * Wraps the app context and client in a CollectorStartAction and hands it to the client's
         * ensurePlayServices.
         */
        public final synchronized void startCollection(TrackerClient trackerClient) {
            trackerClient.getClass();
            Context context = trackerClient.getAppContext();
            trackerClient.ensurePlayServices(new CollectorStartAction(context, trackerClient));
        }

        public final synchronized void stop(String screenName) {
            NTrackerLog.infoIfEnabled("STOP NTracker : activity=".concat(screenName));
            isInitialized();
            try {
                TrackerClient trackerClient = TrackerClient.INSTANCE;
                // The once-only ADID conversion is attempted on stop only when useStagingServer is
                // set.
                if (trackerClient.useStagingServer) {
                    sendAdidOnce();
                }
                trackerClient.getLoggingOptions().contains(LoggingOption.COLLECT_IAB);
                // session_end is sent only when it is sampled and app lifecycle logging is not
                // disabled.
                if (trackerClient.isSampled("session_end") && !trackerClient.getLoggingOptions().contains(LoggingOption.DISABLE_APP_LIFECYCLE)) {
                    // Time since lastElapsedRealtime in whole seconds, truncated; 125400 ms gives
                    // 125.
                    long sessionDuration = (SystemClock.elapsedRealtime() - trackerClient.lastElapsedRealtime) / 1000L;
                    TrackerEvent event = new TrackerEvent(TrackerEvent.Kind.LIFECYCLE, trackerClient, PairMaps.fromArray(new tk5[]{
                            new tk5<>("type", "session_end"),
                            new tk5<>("nlog_send_type", Integer.valueOf(1)),
                            new tk5<>("heartbeat_cnt", Integer.valueOf(trackerClient.sequenceCounter.get())),
                            new tk5<>("session_duration", Long.valueOf(sessionDuration)),
                            new tk5<>("screen_name", screenName)}), null, 1016);
                    NTrackerCore core = NTrackerCore.instance;
                    if (core != null) {
                        core.offerEvent(event);
                    }
                    // Session info is saved with the event's timestamp even when no instance took
                    // the event.
                    SessionInfo sessionInfo = new SessionInfo(trackerClient.sessionId, event.timestamp, sessionDuration, 1);
                    NTrackerStorage.savePreviousSessionInfo(sessionInfo);
                }
                // The heartbeat is stopped whether or not session_end was sent. Any exception
                // skips the rest and is logged, and the stopped message is still written.
                NTrackerCore activeCore = NTrackerCore.instance;
                if (activeCore != null) {
                    HeartbeatScheduler heartbeatScheduler = activeCore.eventStore;
                    if (heartbeatScheduler != null) {
                        heartbeatScheduler.stopHeartbeat();
                    }
                }
            } catch (Exception e) {
                Log.e("NTracker.".concat("nv4"), "failed to stop NTracker. ", e);
            }
            NTrackerLog.infoIfEnabled("NTracker is stopped.");
        }

        /**
         * The start entry is removed before the sampling check, so unsampled screens leave no
         * entries behind.
         */
        public final synchronized void onScreenEnded(ScreenInfo screen) {
            Long startTime;
            NTrackerCore core = NTrackerCore.instance;
            if (core != null) {
                Map<String, Long> startTimes = core.screenStartTimes;
                startTime = startTimes != null ? (Long) startTimes.remove(screen.name + "." + screen.id) : null;
            } else {
                startTime = null;
            }
            TrackerClient trackerClient = TrackerClient.INSTANCE;
            if (trackerClient.isSampled("screen_end")) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Duration stays -1 when no start was recorded; otherwise it is milliseconds of
                // elapsedRealtime, so a start of 5000 and an end of 8200 give 3200.
                long duration = -1;
                if (startTime != null) {
                    duration = elapsedRealtime - startTime.longValue();
                }
                TrackerEvent event = new TrackerEvent(TrackerEvent.Kind.LIFECYCLE, trackerClient, new AnalyticsEvent.ScreenStop(screen, duration).toMap(), null, 1016);
                NTrackerCore activeCore = NTrackerCore.instance;
                if (activeCore != null) {
                    activeCore.offerEvent(event);
                }
            }
        }
    }

    /**
     * Single Companion object; every synchronized method above locks on it.
     */
    public static final Companion Companion = new Companion();
}
