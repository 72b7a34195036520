/*
 * Immutable holder that groups an Executor with a u22 callback handler, a kh8 storage object and
 * an mf7 clock. All four are stored as given, with no null checks.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorContext {
    public final Executor executor;
    public final u22 callbackHandler;
    public final kh8 storage;
    public final mf7 clock;

    public ExecutorContext(Executor executor, u22 callbackHandler, kh8 storage, mf7 clock) {
        this.executor = executor;
        this.callbackHandler = callbackHandler;
        this.storage = storage;
        this.clock = clock;
    }
}
