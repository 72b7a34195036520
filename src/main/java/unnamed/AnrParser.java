/*
 * Base64-decodes the decrypted text, reads one Java-serialized object from the bytes and casts it
 * to a map of LogEntry records.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Map;

/** Reads the suspicious-ANR records that {@link Crypto#j} decrypted. */
public final class AnrParser {
    private AnrParser() {
    }

    @SuppressWarnings("unchecked")
    public static Map<String, LogEntry> b(String decrypted) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(decrypted, Base64.NO_WRAP)))) {
            // The cast is unchecked, so wrong value types show up only when an entry is read.
            return (Map<String, LogEntry>) in.readObject();
        }
    }
}
