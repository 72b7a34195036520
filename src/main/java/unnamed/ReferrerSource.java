package unnamed;

/** Where the app was installed from, as the Play install referrer reports it. */
public final class ReferrerSource {
    private ReferrerSource() {
    }

    /** The click and install times in seconds and the referrer URL. */
    public static class InstallReferrer {
        public final long clickTime;
        public final long installTime;
        public final String url;

        public InstallReferrer(long clickTime, long installTime, String url) {
            this.clickTime = clickTime;
            this.installTime = installTime;
            this.url = url;
        }

        @Override
        public String toString() {
            return "InstallReferrer(clickTime=" + clickTime + ", installTime=" + installTime + ", url=" + url + ")";
        }
    }
}
