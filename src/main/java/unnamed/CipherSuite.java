package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

/** The parts of a payload cipher. */
public final class CipherSuite {
    private CipherSuite() {
    }

    /** Decrypts data with the IV carried at the start of ivWithData. */
    public interface Decryptor {
        byte[] decrypt(byte[] ivWithData, byte[] encryptedData) throws InvalidAlgorithmParameterException, InvalidKeyException;
    }
}
