/*
 * Wraps the throwable of a failed outcome and passes Integer.MAX_VALUE up to Outcome.
 */
package unnamed;

public final class FailedResult<T> extends Outcome<T> {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
