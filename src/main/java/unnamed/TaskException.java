package unnamed;

/** Thrown when a failing {@link Task}'s target returns normally. */
public class TaskException extends RuntimeException {
    public TaskException() {
    }
}
