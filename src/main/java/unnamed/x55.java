package unnamed;

import com.google.android.gms.common.internal.Objects;

/** The shrunk name of Play services' {@link Objects}. */
public final class x55 {
    private x55() {
    }

    public static boolean a(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
