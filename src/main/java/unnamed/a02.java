package unnamed;

import android.content.Context;

/** Holder of {@link d}: {@code d.a(context)} gives the key-exchange manager. */
public final class a02 {
    private a02() {
    }

    public static final class d {
        private d() {
        }

        public static KeyExchangeManager a(Context context) {
            return KeyExchangeManager.Companion.getInstance(context);
        }
    }
}
