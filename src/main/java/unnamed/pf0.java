package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.preview.CameraPreview;

/**
 * A camera preview under the short names its subclasses override: cameraview's
 * {@link CameraPreview}, whose methods hand on to them. b is the view made by l().
 */
public abstract class pf0 extends CameraPreview<View, Object> {
    public View b;

    public pf0(Context context, CameraView cameraView) {
        super(context, cameraView);
    }

    /** The output the camera draws into. */
    public abstract Object h();

    /** The output's class. */
    public abstract Class<?> i();

    /** The root view of the preview. */
    public abstract View j();

    /** Makes the preview view inside cameraView. */
    public abstract View l(Context context, CameraView cameraView);

    @Override
    protected View onCreateView(Context context, ViewGroup parent) {
        b = l(context, (CameraView) parent);
        return b;
    }

    @Override
    public View getRootView() {
        return j();
    }

    @Override
    public Object getOutput() {
        return h();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<Object> getOutputClass() {
        return (Class<Object>) i();
    }
}
