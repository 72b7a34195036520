package unnamed;

/** The trace session of this process, with its two most recent thread states. */
public final class ProcessSession {
    public final TraceRegistry registry;
    public final int pid;
    public final String processName;
    public ThreadState current;
    public ThreadState previous;

    public ProcessSession(TraceRegistry registry, int pid, String processName) {
        this.registry = registry;
        this.pid = pid;
        this.processName = processName;
    }

    public ThreadState createThreadState(long threadId, int tid, String name) {
        ThreadState state = new ThreadState(threadId, tid, name);
        state.registry = registry;
        return state;
    }
}
