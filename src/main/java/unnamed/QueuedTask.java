package unnamed;

/** A task that a {@link TaskQueue} holds until a drain runs it with that drain's {@link TaskDriver}. */
public abstract class QueuedTask {
    public abstract void runWith(TaskDriver driver);
}
