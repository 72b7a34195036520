package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Encrypts the suspicious-ANR records for the store ({@link SecureLayer}): {@code i} serialises
 * and encrypts the map, {@code j} decrypts it back to the form {@link AnrParser#b} reads.
 */
public final class Crypto {
    private Crypto() {
    }

    /** The map, serialised, Base64-encoded, encrypted and Base64-encoded again; null without a key. */
    public static String i(Map<String, LogEntry> records) {
        if (SecureLayer.secretKey == null) {
            return null;
        }
        try {
            ByteArrayOutputStream serialised = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(serialised)) {
                out.writeObject(new java.util.HashMap<>(records));
            }
            byte[] plain = Base64.encodeToString(serialised.toByteArray(), Base64.NO_WRAP).getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
            try (OutputStream out = SecureLayer.encryptOutput(encrypted)) {
                out.write(plain);
            }
            return Base64.encodeToString(encrypted.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** Decrypts what {@link #i} wrote. */
    /** The SHA-256 of {@code text} (UTF-8), in lower-case hex. */
    public static String hash(String text) throws java.security.NoSuchAlgorithmException {
        byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static String j(String stored) throws Exception {
        try (InputStream in = SecureLayer.decryptInput(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)))) {
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                plain.write(buffer, 0, read);
            }
            return new String(plain.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
