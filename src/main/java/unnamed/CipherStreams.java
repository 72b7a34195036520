package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Runs data through a cipher. */
public final class CipherStreams {
    private CipherStreams() {
    }

    /** The whole of data through the source's initialised cipher; a cipher failure is rethrown unchecked. */
    public static byte[] process(CipherSource source, byte[] data) {
        try {
            return ((Cipher) source.cipher.get()).doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
