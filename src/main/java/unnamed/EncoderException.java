package unnamed;

/** Thrown when a value cannot be encoded. */
public class EncoderException extends RuntimeException {
    public EncoderException(String message) {
        super(message);
    }
}
