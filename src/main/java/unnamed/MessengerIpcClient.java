/*
 * Process-wide client created once by getInstance. It holds the application context, a
 * single-thread scheduled executor, a message id counter starting at 1 and the current tu8 request
 * queue. Callers enqueue kv8 requests and get back the xv8 taken from the request's b.a.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {

    public static MessengerIpcClient instance;

    public tu8 requestQueue;

    public int nextMessageId;

    public final ScheduledExecutorService executor;

    public final Context context;

    public MessengerIpcClient(Context context, ScheduledExecutorService executorService) {
        requestQueue = new tu8(this);
        nextMessageId = 1;
        executor = executorService;
        // Keeping the application context stops the long-lived client from holding on to the
        // caller's context.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; every later call
     * ignores its context argument.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient(context,
                    Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                            new aw4("MessengerIpcClient")))
            );
        }
        return instance;
    }

    public final synchronized xv8 enqueue(kv8 request) {
        boolean debug = Log.isLoggable("MessengerIpcClient", Log.DEBUG);

        if (debug) {
            Log.d("MessengerIpcClient", (new StringBuilder("Queueing ")).append(request.toString()).toString());
        }

        // A queue that no longer accepts requests is replaced by a fresh one
        if (!requestQueue.a(request)) {
            requestQueue = new tu8(this);
            requestQueue.a(request);
        }
        return request.b.a;
    }
}
