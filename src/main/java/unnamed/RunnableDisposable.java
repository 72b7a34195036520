/*
 * Disposing passes the stored runnable to removeCallbacks on host.m; the handle keeps both
 * references for that call.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class RunnableDisposable implements DisposableHandle {

    public final wv2 host;

    public final Runnable callback;

    public RunnableDisposable(wv2 host, Runnable callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        host.m.removeCallbacks(callback);
    }
}
