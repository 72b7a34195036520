package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/** The shrunk name of Play services' {@link Preconditions}. */
public final class tt5 {
    private tt5() {
    }

    public static <T> T e(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
