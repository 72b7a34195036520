package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** androidx.core's bundleOf, as the Java code calls it. */
public final class BundleUtils {
    private BundleUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Bundle bundleOf(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
