/*
 * Encrypts with a and decrypts with b, both through run, which uses the stored key and the IV the
 * caller passes; the PKCS#5 padding is added on encrypt and stripped on decrypt.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Kind 0: AES-256-CBC with PKCS#5 padding over the given key. */
public final class c7 implements g.b {
    public final int kind;
    public final byte[] key;

    public c7(int kind, byte[] key) {
        this.kind = kind;
        this.key = key;
    }

    private byte[] run(int mode, byte[] iv, byte[] input) throws Exception {
        // A new Cipher is made on each call, so no state carries over between calls; an IV that is
        // not 16 bytes makes init throw.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(input);
    }

    @Override
    public byte[] a(byte[] iv, byte[] plain) throws Exception {
        return run(Cipher.ENCRYPT_MODE, iv, plain);
    }

    @Override
    public byte[] b(byte[] iv, byte[] encrypted) throws Exception {
        return run(Cipher.DECRYPT_MODE, iv, encrypted);
    }
}
