/*
 * Wraps a cameraview CameraLogger created for a tag; instances come only from factory a.
 */
package unnamed;

import com.otaliastudios.cameraview.CameraLogger;

/** A tagged logger: cameraview's {@link CameraLogger}. */
public final class if0 {
    public final CameraLogger logger;

    private if0(CameraLogger logger) {
        this.logger = logger;
    }

    public static if0 a(String tag) {
        return new if0(CameraLogger.create(tag));
    }
}
