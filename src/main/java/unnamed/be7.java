package unnamed;

import android.view.SurfaceHolder;

/** Follows the surface of a {@link CameraSurfacePreview}: hasSurface is true while it exists. */
public final class be7 implements SurfaceHolder.Callback {
    public final CameraSurfacePreview preview;

    public be7(CameraSurfacePreview preview) {
        this.preview = preview;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        preview.hasSurface = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        preview.hasSurface = false;
    }
}
