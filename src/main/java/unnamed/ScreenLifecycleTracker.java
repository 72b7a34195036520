/*
 * Reports screen start and end events for activities and fragments to NTrackerCore, and starts
 * tracking when the app comes to the foreground. The constructor registers the instance for
 * activity callbacks. Each created FragmentActivity then has it registered for fragment callbacks
 * on its support fragment manager, and each destroyed one unregisters it. Resumes become
 * onScreenStarted and pauses onScreenEnded, with type 1 for activities and 2 for fragments, but
 * only while the tracker is initialized and COLLECT_SCREEN_LIFECYCLE is among the logging options.
 * startedCount counts started activities, so the first start runs the tracker start-up and the
 * last stop hands an ActivityTask to the main thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class ScreenLifecycleTracker extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = ScreenLifecycleTracker.class.getSimpleName();
    // Number of started activities; 0 means the app is in the background.
    public int startedCount;

    /**
     * Fragments whose fully qualified class name is in this set, here Glide's request-manager
     * fragment, are not reported.
     */
    public final Set<String> ignoredFragmentClasses = SetsKt.setOf(new String[]{"com.bumptech.glide.manager.SupportRequestManagerFragment"});

    public ScreenLifecycleTracker(Application application) {
        // Only lifecycle events that happen after this call reach the tracker.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onFragmentResumed(FragmentManager registry, Fragment fragment) {
        String className = fragment.getClass().getName();
        int i = -1;
        // Resume and pause build identical ScreenInfo, so a start and its end carry the same
        // fragment hashCode and parent data.
        if (!this.ignoredFragmentClasses.contains(className) && NTrackerCore.Companion.isInitialized() && TrackerClient.INSTANCE.getLoggingOptions().contains(LoggingOption.COLLECT_SCREEN_LIFECYCLE)) {
            String fragmentName;
            Integer parentHost = null;
            // The parent name is the parent fragment's simple class name, else the host
            // activity's, else null.
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment != null) {
                fragmentName = parentFragment.getClass().getSimpleName();
            } else {
                FragmentActivity parentActivity = fragment.getActivity();
                fragmentName = parentActivity != null ? parentActivity.getClass().getSimpleName() : null;
            }
            Fragment headParentFragment = fragment.getParentFragment();
            // The parent id follows the same order using hashCode; parentHost stays null when the
            // fragment has neither a parent fragment nor an activity.
            if (headParentFragment != null) {
                i = headParentFragment.hashCode();
                parentHost = i;
            } else {
                FragmentActivity headParentActivity = fragment.getActivity();
                if (headParentActivity != null) {
                    i = headParentActivity.hashCode();
                    parentHost = i;
                }
            }
            // Type 2 marks a fragment screen; the identity is the simple class name plus hashCode,
            // so two instances of one fragment class stay apart.
            ScreenInfo screenData = new ScreenInfo(fragment.getClass().getSimpleName(), fragment.hashCode(), 2, fragmentName, parentHost);
            NTrackerCore.Companion.onScreenStarted(screenData);
        }
    }

    @Override
    public final void onFragmentPaused(FragmentManager registry, Fragment fragment) {
        String className = fragment.getClass().getName();
        int i = -1;
        if (!this.ignoredFragmentClasses.contains(className) && NTrackerCore.Companion.isInitialized() && TrackerClient.INSTANCE.getLoggingOptions().contains(LoggingOption.COLLECT_SCREEN_LIFECYCLE)) {
            String fragmentName;
            Integer parentHost = null;
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment != null) {
                fragmentName = parentFragment.getClass().getSimpleName();
            } else {
                FragmentActivity parentActivity = fragment.getActivity();
                fragmentName = parentActivity != null ? parentActivity.getClass().getSimpleName() : null;
            }
            Fragment headParentFragment = fragment.getParentFragment();
            if (headParentFragment != null) {
                i = headParentFragment.hashCode();
                parentHost = i;
            } else {
                FragmentActivity headParentActivity = fragment.getActivity();
                if (headParentActivity != null) {
                    i = headParentActivity.hashCode();
                    parentHost = i;
                }
            }
            ScreenInfo screenData = new ScreenInfo(fragment.getClass().getSimpleName(), fragment.hashCode(), 2, fragmentName, parentHost);
            NTrackerCore.Companion.onScreenEnded(screenData);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        if (NTrackerCore.Companion.isInitialized() && TrackerClient.INSTANCE.getLoggingOptions().contains(LoggingOption.COLLECT_SCREEN_LIFECYCLE) && (activity instanceof FragmentActivity)) {
            // The second argument true also covers fragments in child fragment managers, so nested
            // fragments are reported with their parent fragment as parent.
            FragmentManager dispatcher = ((FragmentActivity) activity).getSupportFragmentManager();
            dispatcher.getClass();
            dispatcher.registerFragmentLifecycleCallbacks(this, true);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        // The checks mirror onActivityCreated, so unregistering happens only if the option is
        // still enabled when the activity is destroyed.
        if (NTrackerCore.Companion.isInitialized() && TrackerClient.INSTANCE.getLoggingOptions().contains(LoggingOption.COLLECT_SCREEN_LIFECYCLE) && (activity instanceof FragmentActivity)) {
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        if (NTrackerCore.Companion.isInitialized() && TrackerClient.INSTANCE.getLoggingOptions().contains(LoggingOption.COLLECT_SCREEN_LIFECYCLE)) {
            String className = activity.getClass().getSimpleName();
            // Activities are type 1, with no parent name or parent id.
            ScreenInfo screenData = new ScreenInfo(className, activity.hashCode(), 1, null, null);
            NTrackerCore.Companion.onScreenEnded(screenData);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        if (NTrackerCore.Companion.isInitialized() && TrackerClient.INSTANCE.getLoggingOptions().contains(LoggingOption.COLLECT_SCREEN_LIFECYCLE)) {
            String className = activity.getClass().getSimpleName();
            ScreenInfo screenData = new ScreenInfo(className, activity.hashCode(), 1, null, null);
            NTrackerCore.Companion.onScreenStarted(screenData);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        outState.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Integer num;
        activity.getClass();
        // Only the move from 0 to 1 runs the start-up below; later starts only raise the count.
        num = this.startedCount + 1;
        this.startedCount = num;
        if (num == 1) {
            NTrackerCore.Companion companion = NTrackerCore.Companion;
            if (NTrackerCore.Companion.isInitialized()) {
                String className = activity.getClass().getSimpleName();
                // The companion is locked and isInitialized checked again inside, so start-up does
                // not interleave with other code that locks the companion.
                synchronized (companion) {
                    NTrackerLog.infoIfEnabled("START NTracker : activity=" + className);
                    if (NTrackerCore.Companion.isInitialized()) {
                        try {
                            TrackerClient tc = TrackerClient.INSTANCE;
                            // debugLogging acts as a once-only guard: startCollection runs on the
                            // first foreground entry only, while resetSession runs on every one.
                            if (!NTrackerCore.debugLogging) {
                                NTrackerCore.debugLogging = true;
                                companion.startCollection(tc);
                            }
                            tc.resetSession();

                            // On the staging server a StagingTestTask is started on a separate
                            // WorkerThread.
                            if (tc.useStagingServer) {
                                StagingTestTask stagingTestWorker = new StagingTestTask(tc);
                                new WorkerThread(stagingTestWorker).start();
                            }

                            // A session_start lifecycle event is offered only when that event is
                            // sampled and DISABLE_APP_LIFECYCLE is off; it carries the activity
                            // name and the previous session's info.
                            if (tc.isSampled("session_start")) {
                                if (!tc.getLoggingOptions().contains(LoggingOption.DISABLE_APP_LIFECYCLE)) {
                                    NTrackerStorage.INSTANCE.getClass();
                                    SessionInfo previousSessionInfo = NTrackerStorage.getPreviousSessionInfo();
                                    Map<String, Object> params = new AnalyticsEvent.SessionStart(className, previousSessionInfo).toMap();
                                    TrackerEvent.Kind category = TrackerEvent.Kind.LIFECYCLE;
                                    NTrackerCore instance = NTrackerCore.instance;
                                    // With no core instance the event is dropped without an error.
                                    if (instance != null) {
                                        instance.offerEvent(new TrackerEvent(category, tc, params, null, 1016));
                                    }
                                }
                            }

                            NTrackerCore instance = NTrackerCore.instance;
                            if (instance != null) {
                                HeartbeatScheduler heartbeatScheduler = instance.eventStore;
                                if (heartbeatScheduler != null) {
                                    heartbeatScheduler.startHeartbeat();
                                }
                            }
                        } catch (Exception iae) {
                            Log.e("NTracker.".concat("nv4"), "failed to start NTracker.", iae);
                            companion.stop("");
                        }
                        NTrackerLog.infoIfEnabled("NTracker is started.");
                    }
                }
                NTrackerLog.debug(TAG, ">>>>> foreground");
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        // The count drops on every stop; the stop task runs only when it reaches 0 and the tracker
        // is initialized.
        if (--this.startedCount == 0 && NTrackerCore.Companion.isInitialized()) {
            ActivityTask stopTask = new ActivityTask(0, activity);
            // ActivityTask runs at once when already on the main thread and is otherwise posted to
            // the main looper, so it runs on the main thread either way.
            if (Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                stopTask.run();
            } else {
                new Handler(Looper.getMainLooper()).post(stopTask);
            }
        }
    }
}
