package unnamed;

import com.google.common.base.Supplier;

/** The cipher a stream of data goes through. */
public final class CipherSource {
    public final Supplier<?> cipher;

    public CipherSource(Supplier<?> cipher) {
        this.cipher = cipher;
    }
}
