package unnamed;

import javax.crypto.Mac;

/** The shared HMAC-SHA1 {@link Mac}, made once under {@link #LOCK}. */
public final class HmacHolder {
    public static final Object LOCK = new Object();
    public static Mac mac;

    private HmacHolder() {
    }
}
