package unnamed;

/** The two most recent thread states. */
public final class ThreadStateCache {
    public ThreadState current;
    public ThreadState previous;

    public ThreadState create(long threadId, int tid, String name) {
        return new ThreadState(threadId, tid, name);
    }
}
