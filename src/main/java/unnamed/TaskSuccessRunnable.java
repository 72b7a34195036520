/*
 * When run, passes the result of the source's j() to the completion source's success callback.
 */
package unnamed;

public final class TaskSuccessRunnable implements Runnable {
    public final nh7 source;
    public final gu8 completionSource;

    public TaskSuccessRunnable(gu8 completionSource, nh7 source) {
        this.source = source;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        gu8 completionSource = this.completionSource;
        // Holding completionSource.b serialises the callback with other code that synchronises on
        // that object.
        synchronized (completionSource.b) {
            completionSource.c.onSuccess(this.source.j());
        }
    }
}
