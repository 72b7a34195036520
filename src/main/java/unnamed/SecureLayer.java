/*
 * Wraps streams so that envelopes are written and read as a 12-byte random IV followed by
 * AES-256-GCM cipher text with a 128-bit tag. The key is generated once, when the class loads, and
 * is held only in memory, so data can be decrypted only by the process that encrypted it. If key
 * generation fails, the key stays null and both methods throw NotReadyException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts crash envelopes on disk (AES-GCM, a 12-byte IV before the cipher text) with a key made
 * for this process.
 */
public final class SecureLayer {
    public static final SecureRandom secureRandom = new SecureRandom();
    /**
     * Each method reads the key once into a local, so its null check and its cipher use the same
     * key.
     */
    public static volatile SecretKey secretKey;

    static {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256, secureRandom);
            secretKey = generator.generateKey();
        } catch (GeneralSecurityException e) {
            secretKey = null;
        }
    }

    private SecureLayer() {
    }

    public static CipherOutputStream encryptOutput(OutputStream out) throws IOException {
        SecretKey key = secretKey;
        if (key == null) {
            throw new NotReadyException("no envelope key");
        }
        // A fresh random IV for every stream, because GCM must not reuse an IV with the same key.
        byte[] iv = new byte[12];
        secureRandom.nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            // The IV goes out in clear before any cipher text, which is where decryptInput reads
            // it from.
            out.write(iv);
            return new CipherOutputStream(out, cipher);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("encrypt init failed", e);
        }
    }

    public static CipherInputStream decryptInput(InputStream in) throws IOException {
        SecretKey key = secretKey;
        if (key == null) {
            throw new NotReadyException("no envelope key");
        }
        byte[] iv = new byte[12];
        int read = 0;
        // read may return fewer bytes than asked, so this loops until all 12 are in. A stream that
        // ends first, for example after 5 bytes, is rejected.
        while (read < iv.length) {
            int n = in.read(iv, read, iv.length - read);
            if (n < 0) {
                throw new IllegalArgumentException("envelope shorter than its IV");
            }
            read += n;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The tag length must match the 128 bits used when writing.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
            return new CipherInputStream(in, cipher);
        } catch (GeneralSecurityException e) {
            throw new CryptoException("decrypt init failed", e);
        }
    }
}
