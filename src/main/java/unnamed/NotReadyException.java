package unnamed;

/** The crash envelopes' key is not there yet. */
public final class NotReadyException extends RuntimeException {
    public NotReadyException(String message) {
        super(message);
    }
}
