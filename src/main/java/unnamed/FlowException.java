/*
 * Unchecked exception with a message and an optional cause.
 */
package unnamed;

public final class FlowException extends RuntimeException {
    public FlowException(String str) {
        super(str);
    }

    public FlowException(String str, Throwable th) {
        super(str, th);
    }
}
