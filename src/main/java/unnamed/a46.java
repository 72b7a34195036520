package unnamed;

import okhttp3.EventListener;

/** The shrunk name of OkHttp's call: {@code n} is its event listener. */
public final class a46 {
    public final EventListener n;

    public a46(EventListener eventListener) {
        this.n = eventListener;
    }
}
