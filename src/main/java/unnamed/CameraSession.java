package unnamed;

import android.hardware.Camera;

/** A running Camera1 session: the camera and its session state. */
public final class CameraSession {
    public final Camera camera;
    public final CameraParams params;

    public CameraSession(Camera camera, CameraParams params) {
        this.camera = camera;
        this.params = params;
    }
}
