package unnamed;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** The shrunk name of {@link AccessibilityNodeInfoCompat}, with the shrunk member the code calls. */
public class i4 extends AccessibilityNodeInfoCompat {

    public i4(Object info) {
        super(info);
    }

    /** {@link AccessibilityNodeInfoCompat#getBoundsInParent(Rect)}. */
    public void g(Rect outBounds) {
        getBoundsInParent(outBounds);
    }
}
