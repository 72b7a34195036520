/*
 * Per-thread trace record with fixed identity fields, its own scope starting at the root span, and
 * a registry that stays null until assigned.
 */
package unnamed;

/** The trace state of one thread. */
public final class ThreadState {
    public final long threadId;
    public final int tid;
    public final String name;
    public final TraceScope scope = new TraceScope();
    public TraceRegistry registry;

    public ThreadState(long threadId, int tid, String name) {
        this.threadId = threadId;
        this.tid = tid;
        this.name = name;
    }
}
