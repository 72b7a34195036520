/*
 * Relays TextureView surface events to the owning preview. Availability and size changes pass the
 * width and height on, while destruction clears the stored size and releases the camera engine's
 * preview and surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class SurfaceTextureListenerImpl implements TextureView.SurfaceTextureListener {
    public final TexturePreview owner;

    public SurfaceTextureListenerImpl(TexturePreview owner) {
        this.owner = owner;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        this.owner.onSurfaceAvailable(width, height);
    }

    /**
     * Returns true, which lets the TextureView release the SurfaceTexture itself.
     */
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        PreviewBase preview = this.owner;
        preview.surfaceWidth = 0;
        preview.surfaceHeight = 0;
        PreviewBase.Callback callback = preview.callback;
        if (callback != null) {
            // The callback must be a CameraEngine; the preview is released before the surface.
            CameraEngine engine = (CameraEngine) callback;
            CameraEngine.LOG.log(1, "onSurfaceDestroyed");
            engine.releasePreview(false);
            engine.releaseSurface(false);
        }
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.owner.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
