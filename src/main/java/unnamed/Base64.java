package unnamed;

import java.nio.charset.StandardCharsets;

/** The bytes of a Base64 alphabet, made from its text by {@code Base64.Companion.create}. */
public final class Base64 {
    public static final Companion Companion = new Companion();

    public final byte[] bytes;

    public Base64(byte[] bytes) {
        this.bytes = bytes;
    }

    public static final class Companion {
        public Base64 create(String alphabet) {
            return new Base64(alphabet.getBytes(StandardCharsets.UTF_8));
        }
    }
}
