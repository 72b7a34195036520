/*
 * Wraps an androidx WindowInsetsCompat and exposes its values as ints or InsetValues.
 * toInsetsCompat converts a platform WindowInsets for a given view. The four getters read the
 * system-window insets, and impl reads insets by type mask. A Builder starts from the wrapped
 * insets, replaces the system-window insets and builds a new wrapper. Builder30 through Builder36
 * add nothing to Builder, so every level builds the same way.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** Window insets (androidx WindowInsetsCompat) with a builder per platform level. */
public final class InsetsCompat {
    public final Impl impl;
    final WindowInsetsCompat insets;

    InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
        // impl holds the same WindowInsetsCompat as this wrapper, so both always read identical
        // values.
        this.impl = new Impl(insets);
    }

    public static InsetsCompat toInsetsCompat(View view, WindowInsets windowInsets) {
        return new InsetsCompat(WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view));
    }

    public int getLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public WindowInsets toWindowInsets() {
        return insets.toWindowInsets();
    }

    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        /** The insets of the WindowInsetsCompat.Type mask (2 is the system bars). */
        public InsetValues getInsets(int typeMask) {
            Insets value = insets.getInsets(typeMask);
            return InsetValues.of(value.left, value.top, value.right, value.bottom);
        }
    }

    public static class Builder {
        private final WindowInsetsCompat.Builder builder;

        public Builder(InsetsCompat insets) {
            // Starts from the wrapped insets, so every inset type not set here keeps its value.
            this.builder = new WindowInsetsCompat.Builder(insets.insets);
        }

        public void setSystemWindowInsets(InsetValues values) {
            // Only the system-window insets change, and the source InsetsCompat stays as it was
            // because build returns a new wrapper.
            builder.setSystemWindowInsets(Insets.of(values.left, values.top, values.right, values.bottom));
        }

        public InsetsCompat build() {
            return new InsetsCompat(builder.build());
        }
    }

    /**
     * Adds nothing to Builder, and the same holds for each subclass down to Builder36.
     */
    public static class Builder30 extends Builder {
        public Builder30(InsetsCompat insets) {
            super(insets);
        }
    }

    public static class Builder31 extends Builder30 {
        public Builder31(InsetsCompat insets) {
            super(insets);
        }
    }

    public static class Builder34 extends Builder31 {
        public Builder34(InsetsCompat insets) {
            super(insets);
        }
    }

    public static class Builder35 extends Builder34 {
        public Builder35(InsetsCompat insets) {
            super(insets);
        }
    }

    public static class Builder36 extends Builder35 {
        public Builder36(InsetsCompat insets) {
            super(insets);
        }
    }
}
