package unnamed;

import com.google.common.base.Supplier;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;

/** An AES-CBC key with the cipher factory and the random source its decryptor uses. */
public class AesCbcKeyHolder implements AesCbcDecryptor {
    public final Supplier<Cipher> cipherFactory;
    public final RandomSource randomSource;
    public final Key key;

    public AesCbcKeyHolder(Supplier<Cipher> cipherFactory, RandomSource randomSource, Key key) {
        this.cipherFactory = cipherFactory;
        this.randomSource = randomSource;
        this.key = key;
    }

    /** The SecureRandom that ciphers are initialised with. */
    public static final class RandomSource {
        public final SecureRandom random;

        public RandomSource(SecureRandom random) {
            this.random = random;
        }
    }
}
