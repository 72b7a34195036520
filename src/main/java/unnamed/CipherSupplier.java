/*
 * Supplier that creates a fresh javax.crypto.Cipher for the stored transformation on each invoke
 * call.
 */
package unnamed;

import javax.crypto.Cipher;

// Creates a Cipher for the given transformation string
public final class CipherSupplier implements NoArgFunction {
    public final String transformation;

    public CipherSupplier(String transformation) {
        this.transformation = transformation;
    }

    @Override
    public Object invoke() {
        try {
            return Cipher.getInstance(this.transformation);
        } catch (Throwable th) {
            // rethrow casts to an unchecked type parameter. Checked exceptions from
            // Cipher.getInstance, such as NoSuchAlgorithmException, therefore propagate unwrapped
            // from invoke, which declares none.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
