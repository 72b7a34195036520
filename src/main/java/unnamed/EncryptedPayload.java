package unnamed;

/** An encrypted share-account list: ciphertext, key and IV, each Base64. */
public class EncryptedPayload {
    public final Object data;
    public final Object key;
    public final Object iv;

    public EncryptedPayload(Object data, Object key, Object iv) {
        this.data = data;
        this.key = key;
        this.iv = iv;
    }
}
