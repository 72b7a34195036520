/*
 * Holds the views of the capture layout in fields that the constructor sets once. The inflating
 * code has to pass each view in the order of the parameters. The nine child views are public for
 * direct use. The root FrameLayout stays private and can only be reached through getRoot.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.otaliastudios.cameraview.CameraView;

/** The views of ocr_capture_layout. */
public final class CaptureBinding implements ViewBinding {
    /**
     * Private, so getRoot is the only way to reach the top-level layout.
     */
    private final FrameLayout rootView;
    public final TextView autoScan;
    public final ShapeableImageView autoScanView;
    public final CameraView cameraView;
    public final ImageView cropImage;
    public final TextView guide;
    public final ImageView manualButton;
    public final TextView manualScan;
    public final ShapeableImageView manualScanView;
    public final Toolbar toolbar;

    public CaptureBinding(FrameLayout rootView, TextView autoScan, ShapeableImageView autoScanView,
            CameraView cameraView, ImageView cropImage, TextView guide, ImageView manualButton,
            TextView manualScan, ShapeableImageView manualScanView, Toolbar toolbar) {
        this.rootView = rootView;
        this.autoScan = autoScan;
        this.autoScanView = autoScanView;
        this.cameraView = cameraView;
        this.cropImage = cropImage;
        this.guide = guide;
        this.manualButton = manualButton;
        this.manualScan = manualScan;
        this.manualScanView = manualScanView;
        this.toolbar = toolbar;
    }

    /**
     * Satisfies the ViewBinding contract; callers take this view as the screen or fragment
     * content.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
