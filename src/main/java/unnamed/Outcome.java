package unnamed;

/**
 * A result under its compiled form: the value, or a {@link Failure} holding the exception (the
 * shape of kotlin.Result's box).
 */
public class Outcome<T> {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
