package unnamed;

/** Holder of {@link b}, a symmetric cipher over an IV: {@code a} encrypts, {@code b} decrypts. */
public final class g {
    private g() {
    }

    public interface b {
        byte[] a(byte[] iv, byte[] plain) throws Exception;

        byte[] b(byte[] iv, byte[] encrypted) throws Exception;
    }
}
