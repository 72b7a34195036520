package unnamed;

import java.util.ArrayDeque;

/**
 * A queue of requests ({@link kv8}) of one {@link MessengerIpcClient} connection: {@link #a}
 * takes a request while the queue is open and says whether it did.
 */
public final class tu8 {
    public final MessengerIpcClient client;
    public final ArrayDeque<kv8> requests = new ArrayDeque<>();
    public boolean closed;

    public tu8(MessengerIpcClient client) {
        this.client = client;
    }

    public synchronized boolean a(kv8 request) {
        if (closed) {
            return false;
        }
        requests.add(request);
        return true;
    }
}
