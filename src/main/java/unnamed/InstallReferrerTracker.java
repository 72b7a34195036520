package unnamed;

/** The install referrer's tag, result and callback, as {@link InstallReferrerHandler} reads them. */
public final class InstallReferrerTracker {
    public static final String TAG = "InstallReferrer";

    private InstallReferrerTracker() {
    }

    /** Receives the install referrer, or null. */
    public interface Callback {
        void onResult(ReferrerInfo referrer);
    }

    /** The referrer as {@link NTrackerStorage#saveInstallReferrer} stores it. */
    public static final class ReferrerInfo extends ReferrerSource.InstallReferrer {
        public ReferrerInfo(long clickTime, long installTime, String url) {
            super(clickTime, installTime, url);
        }
    }
}
