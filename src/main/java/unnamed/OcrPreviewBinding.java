/*
 * Holds the preview layout's root, guide text and image views, so code reaches each view through
 * this one object.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of ocr_preview_inner_layout. */
public final class OcrPreviewBinding implements ViewBinding {
    /**
     * getRoot returns this, so it is the view a caller attaches or shows.
     */
    public final ConstraintLayout root;
    public final TextView guideText;
    public final ImageView image;

    public OcrPreviewBinding(ConstraintLayout root, TextView guideText, ImageView image) {
        this.root = root;
        this.guideText = guideText;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
