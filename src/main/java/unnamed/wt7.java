package unnamed;

/** The generated code's name for the (ciphertext, key, IV) triple of an encrypted payload. */
public final class wt7<A, B, C> extends EncryptedPayload {
    public wt7(A data, B key, C iv) {
        super(data, key, iv);
    }
}
