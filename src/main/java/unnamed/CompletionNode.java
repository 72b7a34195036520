package unnamed;

/** A node told when a job completes; it says whether it handles errors and is given them. */
public abstract class CompletionNode {
    public abstract boolean handlesErrors();

    public abstract void reportError(Throwable throwable);
}
