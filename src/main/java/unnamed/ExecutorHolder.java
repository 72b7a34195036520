/*
 * Pairs an executor service, stored under the narrower Executor type, with a new work queue
 * created for each holder.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }

    public final WorkQueue<Object> queue = new WorkQueue<>();
}
