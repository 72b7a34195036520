package unnamed;

/** Encrypting or decrypting a crash envelope failed; the cause tells why. */
public final class CryptoException extends RuntimeException {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
