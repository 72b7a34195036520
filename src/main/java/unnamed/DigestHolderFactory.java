/*
 * Creates the pooled holders used by DigestKeyGenerator, each wrapping a new SHA-256
 * MessageDigest. If the algorithm is missing, it hands the exception to g7.d and returns null.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestHolderFactory implements e52.b {
    @Override
    public final Object create() {
        try {
            return new DigestKeyGenerator.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            g7.d(e);
            return null;
        }
    }
}
