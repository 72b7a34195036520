/*
 * View binding that holds the root LinearLayout and four child views of the OCR preview screen,
 * all handed in by the caller and exposed as fields.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** The views of ocr_preview_layout; closeButton is bcard_preview_retake. */
public final class FragmentOcrPreviewBinding implements ViewBinding {
    /**
     * getRoot returns this with its LinearLayout type, narrowing the View that ViewBinding
     * declares.
     */
    private final LinearLayout rootView;
    public final ConstraintLayout bottomController;
    public final TextView closeButton;
    public final ViewPager2 viewpager;
    public final Toolbar toolbar;

    /**
     * Each view is stored as given; nothing here looks them up or checks them for null.
     */
    public FragmentOcrPreviewBinding(LinearLayout rootView, ConstraintLayout bottomController, TextView closeButton,
            ViewPager2 viewpager, Toolbar toolbar) {
        this.rootView = rootView;
        this.bottomController = bottomController;
        this.closeButton = closeButton;
        this.viewpager = viewpager;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
