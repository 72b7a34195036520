/*
 * Buffers events and crash reports and uploads them from one background handler thread.
 * enqueueEvent writes events without an identifier into the shared StorageAdapter store, and
 * events with one into envelope files. It then posts messages to FlushWorkerThread, whose
 * FlushHandler runs every upload one at a time. Uploads read batches from the store under its
 * monitor, post them over HTTP, and delete the handled rows up to the batch's last id. Crash paths
 * can block their caller for up to FLUSH_WAIT_TIME until the worker signals a lock-and-condition
 * pair, and the static block calls init once all static fields exist.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

@SuppressLint("StaticFieldLeak")
public final class CrashEventFlusher implements NetworkChangeReceiver.NetworkChangeListener {
    /**
     * Message codes double as dedupe keys: the worker never queues a second message with the same
     * code while one is pending.
     */
    private static final int MSG_FLUSH_QUEUE = 3;
    private static final int MSG_DELETE_ALL = 4;
    private static final int MSG_FLUSH_DELAY = 5;
    private static final int MSG_FLUSH_QUEUE_CRASH = 6;
    private static final int MSG_FLUSH_NATIVE_CRASH = 7;
    private static final int MSG_FLUSH_FILE = 8;
    /**
     * Upper bound, in milliseconds, that flushCrashReports and flushNativeCrash block waiting for
     * the worker's signal.
     */
    private static final long FLUSH_WAIT_TIME = 2000L;
    /**
     * Only seeds the per-url loop counter so the first batch is attempted; after that the count of
     * rows left in the store drives the loop.
     */
    private static final int MAX_EVENT_NUM = 100;

    /**
     * Created during static initialization, before INSTANCE, so the thread and its handler already
     * exist when the static block's init schedules the first messages.
     */
    public static final FlushWorkerThread flushWorker = new FlushWorkerThread();
    public static final StorageAdapter eventStore = StorageAdapter.INSTANCE;
    /**
     * Guards crashFlushed; flushCrashReports holds it while waiting and the worker takes it to
     * signal, so a signal can't land before the wait starts.
     */
    public static final ReentrantLock crashLock = new ReentrantLock();
    public static final Condition crashFlushed = crashLock.newCondition();
    /**
     * Same pairing as crashLock, for the native crash envelope path.
     */
    public static final ReentrantLock nativeCrashLock = new ReentrantLock();
    public static final Condition nativeCrashFlushed = nativeCrashLock.newCondition();
    /**
     * Assigned in init; isNetworkAvailable and the process checks dereference it, so they need
     * init to have run.
     */
    public static Context mContext;
    public static boolean initialized;
    /**
     * When true, the next successful insert triggers an immediate flush and clears it.
     */
    public static boolean flushPending;

    /**
     * Routes each event by whether it has an identifier. Events without one go to the store, with
     * a delayed or immediate flush; events with one become envelope files. Storing is allowed
     * unless consent is NOT_GRANTED, or when storeWithoutConsent is set. Any Throwable is logged
     * and swallowed, so callers never see a failure.
     */
    public static void enqueueEvent(EventRecord eventRecord) {
        Object eventIdentifier = eventRecord.getEventIdentifier();
        boolean fileServiceType = eventIdentifier != null;

        if (!fileServiceType) {
            try {
                if (PrivacyConfig.trackingConsent != ConsentState.NOT_GRANTED || SdkFlags.storeWithoutConsent) {
                    long dataSize = eventRecord.getDataSize();
                    // Size cap is 512 * 1024 = 524288; a record of 524289 bytes is logged and
                    // dropped without touching the store.
                    if (dataSize > 512 * 1024) {
                        Logger2.warn(LogTags.DEFAULT, "eventToDb " +
                                "Can't write data with size " + dataSize + " (max item size is " + 512 * 1024 + ")", null, 6);
                        return;
                    }

                    // Insert and flush decision share the store monitor, so the uploader can't
                    // read a half-written batch between them.
                    synchronized (eventStore) {
                        int result = eventStore.addJSON(eventRecord);
                        Logger2.debug(LogTags.DEFAULT, "eventToDb insert result: " + result, null, 6);

                        if (result < 0) {
                            Logger2.warn(LogTags.DEFAULT, "eventToDb Failed to enqueue the event " + result, null, 6);
                        }

                        // Below the bulk size the flush is delayed, otherwise it runs right away
                        if (result != -2 && result < PrivacyConfig.flushBulkSize && !flushPending) {
                            scheduleFlush();
                            // In a secondary process the broadcast asks the main process to flush,
                            // since uploads only run in the main process.
                            if (!ProcessUtils.isMainProcess(mContext)) {
                                FlushBroadcaster.sendFlushBroadcast();
                            }
                        } else {
                            // MSG_FLUSH_QUEUE is posted without delay; a pending MSG_FLUSH_QUEUE
                            // makes enqueue drop this one.
                            final Message flushMsg = Message.obtain();
                            flushMsg.what = MSG_FLUSH_QUEUE;
                            flushWorker.enqueue(flushMsg);
                            if (!ProcessUtils.isMainProcess(mContext)) {
                                FlushBroadcaster.sendFlushBroadcast();
                            }
                            flushPending = false;
                        }
                    }
                } else {
                    Logger2.debug(LogTags.DEFAULT, "eventToDb, trackingConsent = " + PrivacyConfig.trackingConsent, null, 6);
                }
            } catch (Throwable t) {
                Logger2.debug(LogTags.DEFAULT, "NeloMessages, eventToDb error:" + t, null, 6);
            }
        } else {
            try {
                // check privacy consent
                if (PrivacyConfig.trackingConsent != ConsentState.NOT_GRANTED || SdkFlags.storeWithoutConsent) {
                    final CrashEnvelopeManager fileManager = CrashEnvelopeManager.INSTANCE;
                    fileManager.generateEnvelopeFile(eventRecord);

                    // Native crashes block the caller for up to 2000 ms while the envelope is
                    // sent; other file events only get a delayed file flush.
                    if (eventRecord.getEventType() == EventType.NATIVE_CRASH) {
                        flushNativeCrash();
                    } else {
                        scheduleFileFlush();
                    }
                } else {
                    Logger2.debug(LogTags.DEFAULT, "eventToFile, trackingConsent = " + PrivacyConfig.trackingConsent, null, 6);
                }
            } catch (Throwable t) {
                Logger2.debug(LogTags.DEFAULT, "NeloMessages, eventToFile error:" + t, null, 6);
            }
        }
    }

    /**
     * Posts MSG_FLUSH_FILE after PrivacyConfig.flushInterval unless one is already pending, so
     * repeated calls within the interval collapse into one flush.
     */
    public static void scheduleFileFlush() {
        final Message flushMsg = Message.obtain();
        flushMsg.what = MSG_FLUSH_FILE;
        flushWorker.enqueueDelayed(flushMsg, PrivacyConfig.flushInterval);
    }

    /**
     * Pushes stored crash events out before the caller continues. Outside the main process it only
     * broadcasts a request and returns at once. In the main process it waits up to 2000 ms for the
     * worker's signal, then returns whether or not sending finished. An interrupt is rethrown
     * unchecked through sneakyThrow.
     */
    public static void flushCrashReports() {
        if (!ProcessUtils.isMainProcess(mContext)) {
            // Ask the main process to flush the queue
            Intent intent = new Intent();
            intent.setAction("com.naver.nelo.sdk.android.flush");
            Context broadcastContext = FlushBroadcaster.mContext;
            intent.setPackage(broadcastContext.getPackageName());
            intent.putExtra("MSG", MSG_FLUSH_QUEUE);
            broadcastContext.sendBroadcast(intent);
            // Records when the request was sent on FlushBroadcaster.
            FlushBroadcaster.lastBroadcastTime = System.currentTimeMillis();
            return;
        }

        crashLock.lock();
        // The message is posted while holding crashLock. The worker blocks on that lock until
        // await releases it, so signalAll always reaches this waiter. A MSG_FLUSH_QUEUE_CRASH
        // already pending still signals, because enqueue drops only the duplicate.
        try {
            final Message flushMsg = Message.obtain();
            flushMsg.what = MSG_FLUSH_QUEUE_CRASH;
            flushWorker.enqueue(flushMsg);
            long startTime = System.currentTimeMillis();
            crashFlushed.await(FLUSH_WAIT_TIME, TimeUnit.MILLISECONDS);

            long duration = System.currentTimeMillis() - startTime;
            Logger2.debug(LogTags.DEFAULT, "Sending crash for duration: " + duration, null, 6);
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        } finally {
            crashLock.unlock();
        }
    }

    /**
     * Posts MSG_FLUSH_DELAY after flushInterval. enqueueDelayed skips it when MSG_FLUSH_DELAY or
     * MSG_FLUSH_QUEUE is already queued.
     */
    public static void scheduleFlush() {
        final Message flushMsg = Message.obtain();
        flushMsg.what = MSG_FLUSH_DELAY;
        flushWorker.enqueueDelayed(flushMsg, PrivacyConfig.flushInterval);
    }

    /**
     * Same wait-and-signal protocol as flushCrashReports but without the process check; the worker
     * sends NATIVE_CRASH envelopes and signals nativeCrashFlushed.
     */
    public static void flushNativeCrash() {
        nativeCrashLock.lock();
        try {
            final Message message = Message.obtain();
            message.what = MSG_FLUSH_NATIVE_CRASH;
            flushWorker.enqueue(message);
            long startTime = System.currentTimeMillis();
            nativeCrashFlushed.await(FLUSH_WAIT_TIME, TimeUnit.MILLISECONDS);

            long duration = System.currentTimeMillis() - startTime;
            Logger2.debug(LogTags.DEFAULT, "flushNativeCrash for duration: " + duration, null, 6);
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        } finally {
            nativeCrashLock.unlock();
        }
    }

    /**
     * Its result becomes shouldFlush in the send loops, where true deletes the batch. Example: 404
     * gives true, so the rows are dropped. 403 and 503 give false, so the rows stay and sending
     * stops for that url.
     */
    public static boolean shouldRetry(int httpCode) {
        return httpCode != 403 && (httpCode < 500 || httpCode >= 600);
    }

    /**
     * True only for an active network that reports NET_CAPABILITY_INTERNET. Calling
     * getActiveNetwork needs the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
            (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();

        if (network != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } else {
            return false;
        }
    }

    /**
     * Uploads only stored CRASH events, url by url. Sending needs consent exactly GRANTED,
     * stricter than the storing check in enqueueEvent, plus a network and the main process. It
     * runs on the worker thread, directly for MSG_FLUSH_QUEUE_CRASH and from sendAllData.
     */
    public static void sendCrashes() {
        try {
            if (PrivacyConfig.trackingConsent != ConsentState.GRANTED) {
                Logger2.debug(LogTags.DEFAULT, "sendCrash, trackingConsent = " + PrivacyConfig.trackingConsent, null, 6);
                return;
            }

            if (!isNetworkAvailable()) {
                Logger2.warn(LogTags.DEFAULT, "sendCrash, Network not Available", null, 6);
                return;
            }

            if (!ProcessUtils.isMainProcess(mContext)) {
                Logger2.warn(LogTags.DEFAULT, "sendCrash, not in Main process", null, 6);
                return;
            }
        } catch (Throwable t) {
            // A throw from these checks is logged and sending is skipped.
            Logger2.warn(LogTags.DEFAULT, "NeloMessages, sendCrash checking failed", t, 4);
            return;
        }

        ArrayList<String> urls;

        // Url list is read once under the lock; urls added later wait for the next flush.
        synchronized (eventStore) {
            urls = eventStore.getUrls(EventType.CRASH.getCode());
        }

        for (String url : urls) {
            int numLeft = MAX_EVENT_NUM;

            while (numLeft > 0) {
                String lastId;
                String dataString;

                // The store monitor is held only while a batch is read. The HTTP post runs outside
                // it, so enqueueEvent can insert during network I/O.
                synchronized (eventStore) {
                    String[] result = StorageAdapter.pullEventsData(eventStore, url, EventType.CRASH.getCode(), 8);

                    // Null means no batch is available for this url, so the loop moves to the next
                    // url.
                    if (result == null) {
                        Logger2.debug(LogTags.DEFAULT, "NeloMessages, sendCrash generateDataString result is null, url = " + url, null, 6);
                        break;
                    }

                    // result[0] is the last row id in the batch, used to delete the rows that were
                    // sent; result[1] is the request body.
                    lastId = result[0];
                    dataString = String.valueOf(result[1]);
                }

                LogTag tag = LogTags.DEFAULT;
                Logger2.debug(tag, "NeloMessages, sendCrash", null, 6);

                // Sent events and events rejected for good are removed; otherwise stop for this url
                boolean shouldFlush = false;
                String errorMessage = null;
                try {
                    HttpSender.post(url, dataString);
                    shouldFlush = true;
                } catch (ConnectionErrorException ce) {
                    errorMessage = "Connection error: " + ce.getMessage();
                } catch (ResponseErrorException re) {
                    shouldFlush = shouldRetry(re.getHttpCode());
                    errorMessage = "ResponseErrorException: " + re.getMessage();
                } catch (Throwable t) {
                    errorMessage = "Exception: " + t.getMessage();
                } finally {
                    try {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            Logger2.warn(
                                tag,
                                "NeloMessages, sendCrash " + errorMessage + ". [lastId = " + lastId + ", url = " + url + "]",
                                null,
                                6
                            );
                        }
                        if (shouldFlush) {
                            Logger2.debug(tag, "NeloMessages, sendCrash Events being flushing. [lastId = " + lastId + ", url = " + url + "]", null, 6);
                            // Deletes rows up to lastId and returns how many remain. Example: 120
                            // rows, 100 sent, 20 left, so the loop runs again; at 0 it ends.
                            numLeft = eventStore.cleanupEventsBeforeId(lastId, url, EventType.CRASH.getCode());
                            Logger2.debug(tag, "NeloMessages,sendCrash Events flushed. [left = " + numLeft + ", url = " + url + "]", null, 6);
                        } else {
                            // Connection errors, other exceptions and responses rejected by
                            // shouldRetry keep the rows and stop this url until a later flush.
                            numLeft = 0;
                        }
                    } catch (Throwable t) {
                        Logger2.warn(LogTags.DEFAULT, "NeloMessages, sendCrash finally exception", t, 4);
                    }
                }
            }
        }
    }

    /**
     * Handles MSG_FLUSH_QUEUE and MSG_FLUSH_DELAY. It first purges expired rows of every type,
     * even without consent, then applies the same checks as sendCrashes. It then sends crashes
     * first, and finally batches for every url with no type filter.
     */
    public static void sendAllData() {
        try {
            for (EventType envelopeType : EventType.values()){
                if (envelopeType == EventType.CRASH) {
                    // Cutoff is now minus retention. Example: now 1,000,000 and crashRetention
                    // 200,000 delete crash rows older than 800,000.
                    eventStore.cleanupEventsBeforeTime(System.currentTimeMillis() - PrivacyConfig.crashRetention, envelopeType.getCode());
                } else {
                    eventStore.cleanupEventsBeforeTime(System.currentTimeMillis() - PrivacyConfig.eventRetention, envelopeType.getCode());
                }
            }

            if (PrivacyConfig.trackingConsent != ConsentState.GRANTED) {
                Logger2.debug(LogTags.DEFAULT, "sendData, trackingConsent = " + PrivacyConfig.trackingConsent, null, 6);
                return;
            }

            if (!isNetworkAvailable()) {
                Logger2.warn(LogTags.DEFAULT, "sendData, Network not Available", null, 6);
                return;
            }

            if (!ProcessUtils.isMainProcess(mContext)) {
                Logger2.warn(LogTags.DEFAULT, "sendData, not in Main process", null, 6);
                return;
            }
        } catch (Throwable t) {
            Logger2.warn(LogTags.DEFAULT, "NeloMessages, sendData checking failed", t, 4);
            return;
        }

        // Crashes go first, so a slow general upload can't delay them.
        sendCrashes();

        ArrayList<String> urls;

        synchronized (eventStore) {
            // Null type reads urls across all event types, so crash rows left by sendCrashes can
            // be sent here too.
            urls = eventStore.getUrls(null);
        }

        for (String url : urls) {
            int numLeft = MAX_EVENT_NUM;

            while (numLeft > 0) {
                String lastId;
                String dataString;

                synchronized (eventStore) {
                    // Same batch, post and cleanup loop as sendCrashes, but with no type filter on
                    // rows.
                    String[] result = StorageAdapter.pullEventsData(eventStore, url, null, 12);

                    if (result == null) {
                        Logger2.debug(LogTags.DEFAULT, "NeloMessages, generateDataString result is null, url = " + url, null, 6);
                        break;
                    }

                    lastId = result[0];
                    dataString = String.valueOf(result[1]);
                }

                LogTag tag = LogTags.DEFAULT;
                Logger2.debug(tag, "NeloMessages, sendData", null, 6);

                // Sent events and events rejected for good are removed; otherwise stop for this url
                boolean shouldFlush = false;
                String errorMessage = null;
                try {
                    HttpSender.post(url, dataString);
                    shouldFlush = true;
                } catch (ConnectionErrorException ce) {
                    errorMessage = "Connection error: " + ce.getMessage();
                } catch (ResponseErrorException re) {
                    shouldFlush = shouldRetry(re.getHttpCode());
                    errorMessage = "ResponseErrorException: " + re.getMessage();
                } catch (Throwable t) {
                    errorMessage = "Exception: " + t.getMessage();
                } finally {
                    try {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            Logger2.warn(
                                tag,
                                "NeloMessages, sendData " + errorMessage + ". [lastId = " + lastId + ", url = " + url + "]",
                                null,
                                6
                            );
                        }
                        if (shouldFlush) {
                            Logger2.debug(tag, "NeloMessages, sendData Events being flushing. [lastId = " + lastId + ", url = " + url + "]", null, 6);
                            // Null type deletes rows of any type up to lastId for this url.
                            numLeft = eventStore.cleanupEventsBeforeId(lastId, url, null);
                            Logger2.debug(tag, "NeloMessages, sendData Events flushed. [left = " + numLeft + ", url = " + url + "]", null, 6);
                        } else {
                            numLeft = 0;
                        }
                    } catch (Throwable t) {
                        Logger2.warn(LogTags.DEFAULT, "NeloMessages, sendData finally exception", t, 4);
                    }
                }
            }
        }
    }

    /**
     * Dedupe in enqueueDelayed keeps frequent network changes from stacking flushes.
     */
    @Override public void onNetworkChanged() {
        // Resume queued event flush
        scheduleFlush();
        // File envelopes are retried on the same trigger as stored events.
        scheduleFileFlush();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A single HandlerThread with its own looper; every upload runs on it in order, so no two
     * flushes overlap.
     */
    public static final class FlushWorkerThread extends HandlerThread {
        public final Object workerLock = new Object();
        public final FlushHandler handler;

        public FlushWorkerThread() {
            super("Nelo.FlushWorkerThread", 1);
            // start() comes before getLooper, which blocks until the looper is ready; an unstarted
            // thread would return null.
            start();
            handler = new FlushHandler(Objects.requireNonNull(getLooper()));
        }

        /**
         * A message whose code is already queued is dropped, so bursts of requests collapse into
         * one pending flush.
         */
        public final void enqueue(Message msg) {
            synchronized (workerLock) {
                if (handler == null) {
                    Logger2.warn(LogTags.DEFAULT, "NeloMessages Dead worker dropping a message: " + msg.what, null, 6);
                } else if (!handler.hasMessages(msg.what)) {
                    handler.sendMessage(msg);
                }
            }
        }

        public final void enqueueDelayed(Message msg, long delay) {
            synchronized (workerLock) {
                if (handler == null) {
                    Logger2.warn(LogTags.DEFAULT, "NeloMessages Dead worker dropping a message: " + msg.what, null, 6);
                } else if (!handler.hasMessages(msg.what) && !(msg.what == MSG_FLUSH_DELAY && handler.hasMessages(MSG_FLUSH_QUEUE))) {
                    handler.sendMessageDelayed(msg, delay);
                }
            }
        }

        public final class FlushHandler extends Handler {

            public FlushHandler(Looper looper) {
                super(looper);
            }

            /**
             * Runs on the worker thread; any Throwable, including unknown codes, is logged so the
             * looper keeps running.
             */
            @Override
            public final void handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        case MSG_FLUSH_QUEUE:
                            Logger2.debug(LogTags.DEFAULT, "handling msg (FLUSH_QUEUE)", null, 6);
                            sendAllData();
                            break;

                        case MSG_FLUSH_QUEUE_CRASH:
                            // Taking crashLock blocks until the waiter in flushCrashReports has
                            // entered await. If sendCrashes throws, signalAll is skipped and the
                            // waiter falls back to its timeout.
                            crashLock.lock();
                            try {
                                Logger2.debug(LogTags.DEFAULT, "handling msg (FLUSH_QUEUE_CRASH)", null, 6);
                                sendCrashes();
                                Logger2.debug(LogTags.DEFAULT, "ready to signal all", null, 6);
                                crashFlushed.signalAll();
                            } finally {
                                crashLock.unlock();
                            }
                            break;

                        case MSG_FLUSH_DELAY:
                            Logger2.debug(LogTags.DEFAULT, "handling msg (MSG_FLUSH_DELAY)", null, 6);
                            sendAllData();
                            break;

                        case MSG_DELETE_ALL:
                            Logger2.debug(LogTags.DEFAULT, "handling msg (MSG_DELETE_ALL)", null, 6);
                            // Deletes every row through the content provider while holding the
                            // store monitor, so no send loop reads a batch mid-delete.
                            synchronized (eventStore) {
                                try {
                                    ContentResolver resolver = StorageAdapter.getContentResolver();
                                    Uri eventsUri = StorageAdapter.eventsUri;
                                    resolver.delete(eventsUri, null, null);
                                } catch (Exception e) {
                                    Logger2.warn(LogTags.DEFAULT, "deleteAllEvents error", e, 4);
                                }
                            }
                            break;

                        case MSG_FLUSH_FILE:
                            Logger2.debug(LogTags.DEFAULT, "handling msg (FLUSH_FILE)", null, 6);
                            // Null passes no type filter to flushEnvelope.
                            CrashEnvelopeManager.flushEnvelope(null);
                            break;

                        case MSG_FLUSH_NATIVE_CRASH:
                            nativeCrashLock.lock();
                            try {
                                Logger2.debug(LogTags.DEFAULT, "handling msg (MSG_FLUSH_NATIVE_CRASH)", null, 6);
                                CrashEnvelopeManager.flushEnvelope(EventType.NATIVE_CRASH);
                                Logger2.debug(LogTags.DEFAULT, "ready to signal all", null, 6);
                                nativeCrashFlushed.signalAll();
                            } finally {
                                nativeCrashLock.unlock();
                            }
                            break;

                        default:
                            throw new Exception("Unexpected message received by worker: " + msg);
                    }
                } catch (Throwable t) {
                    Logger2.warn(LogTags.DEFAULT, "NeloMessages Worker threw an exception", t, 4);
                }
            }
        }
    }

    /**
     * Idempotent set-up called from the static block. A throw leaves initialized false, so a later
     * call tries again.
     */
    public final synchronized void init() {
        try {
            if (initialized) {
                Logger2.warn(LogTags.DEFAULT, "NeloMessages already initialized", null, 6);
                return;
            }

            mContext = AppContext2.getContext();

            // Registering lets network changes reschedule both flushes through onNetworkChanged.
            NetworkChangeReceiver.listeners.add(this);

            scheduleFlush();

            scheduleFileFlush();

            // Set last, so a failure in any earlier step doesn't mark the flusher as initialized.
            initialized = true;
        } catch (Throwable t) {
            Logger2.error(LogTags.DEFAULT, "NeloMessages init error", t, 4);
        }
    }

    /**
     * Declared after the other static fields. Those are set first in textual order, so init finds
     * the worker and store ready.
     */
    public static final CrashEventFlusher INSTANCE = new CrashEventFlusher();

    static {
        INSTANCE.init();
    }
}
