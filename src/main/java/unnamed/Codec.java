package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** How the crash/log SDK's store keeps a record's text: Base64 of its UTF-8 bytes. */
public final class Codec {
    private Codec() {
    }

    /** Decodes a stored record. */
    public static String c(String stored) {
        return new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** Encodes a record for the store. */
    public static String e(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
