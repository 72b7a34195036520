package unnamed;

import android.view.View;

/** Binding adapters of the app's layouts. */
public final class CompoundBindings {
    private CompoundBindings() {
    }

    /** Shown for true, gone for false or null. */
    public static void bindVisibility(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
