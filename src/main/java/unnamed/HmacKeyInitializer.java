/*
 * Static initialization builds an HmacSHA1 Mac under HmacHolder.LOCK and stores it in
 * HmacHolder.mac, then initializes an HmacSHA256 Mac with a separate key. Any failure, checked or
 * not, is rethrown unwrapped, and the JVM reports it as an ExceptionInInitializerError unless it
 * is an Error.
 */
package unnamed;

import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlin.text.Charsets;

public final class HmacKeyInitializer {
    public static final int SIGNING_VERSION;

    static {
        try {
            SIGNING_VERSION = 0;
            synchronized (HmacHolder.LOCK) {
                // The null check under the lock leaves a Mac already stored in HmacHolder.mac
                // untouched.
                if (HmacHolder.mac == null) {
                    // getBytes() with no argument encodes with the platform default charset,
                    // unlike the UTF-8 encoding used for the second key.
                    SecretKeySpec secretKeySpec = new SecretKeySpec("HMAC_SHA1_KEY_PLACEHOLDER".getBytes(), "HmacSHA1");
                    Mac instance = Mac.getInstance("HmacSHA1");
                    instance.init(secretKeySpec);
                    HmacHolder.mac = instance;
                }
            }
            Mac instance2 = Mac.getInstance("hmacSha256");
            if (instance2 != null) {
                instance2.init(new SecretKeySpec(Objects.requireNonNull("HMAC_SHA256_KEY_PLACEHOLDER".getBytes(Charsets.UTF_8)), "hmacSha256"));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
