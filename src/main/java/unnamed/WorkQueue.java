package unnamed;

/** The queue an {@link ExecutorHolder} keeps beside its executor. */
public final class WorkQueue<T> {
}
