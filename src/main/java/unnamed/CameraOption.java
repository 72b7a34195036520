package unnamed;

import com.otaliastudios.cameraview.controls.Control;

/** A camera control value: cameraview's {@link Control}. */
public interface CameraOption extends Control {
}
