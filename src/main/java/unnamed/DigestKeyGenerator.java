/*
 * Turns an ro3 key into the hex text of its SHA-256 digest. Results go into a wf4 cache built with
 * 1000L, and MessageDigest holders are borrowed from an e52 pool of 10 filled by
 * DigestHolderFactory.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestKeyGenerator {
    public final wf4<ro3, String> digestCache = new wf4<ro3, String>(1000L);
    public final e52.c digestPool = e52.a(10, new DigestHolderFactory());

    /**
     * The cache read and the cache write take the lock separately. Two threads missing the same
     * key may both hash it, which is harmless because they get the same text. The write at the end
     * runs on hits too.
     */
    public final String getKey(ro3 key) {
        String safeKey;
        synchronized (digestCache) {
            safeKey = digestCache.a(key);
        }
        if (safeKey == null) {
            DigestKeyGenerator.DigestHolder digestHolder = (DigestKeyGenerator.DigestHolder) digestPool.b();
            try {
                key.b(digestHolder.digest);
                byte[] digest = digestHolder.digest.digest();
                // hex-encode the digest into the shared char buffer
                char[] hexChars = i38.b;
                // i38.b is one buffer shared by all callers, so writing it and copying it into a
                // String must happen under its lock.
                synchronized (hexChars) {
                    for (int i = 0; i < digest.length; i++) {
                        // Masking makes a negative byte unsigned. For example, byte 0xA3 gives
                        // 163, whose high nibble 10 and low nibble 3 pick two characters from
                        // i38.a_4.
                        int b = digest[i] & 0xFF;
                        hexChars[i * 2] = i38.a_4[b >>> 4];
                        hexChars[i * 2 + 1] = i38.a_4[b & 0x0F];
                    }
                    safeKey = new String(hexChars);
                }
            } finally {
                // Returns the holder to the pool even when key.b or digest throws.
                digestPool.a(digestHolder);
            }
        }
        synchronized (digestCache) {
            digestCache.d(key, safeKey);
        }
        return safeKey;
    }

    public static final class DigestHolder implements e52.d {
        public final v97.a stats = new v97.a();
        public final MessageDigest digest;

        public DigestHolder(MessageDigest digest) {
            this.digest = digest;
        }

        @Override
        public final v97.a g() {
            return stats;
        }
    }
}
