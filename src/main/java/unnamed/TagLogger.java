package unnamed;

import com.otaliastudios.cameraview.CameraLogger;

/** A logger for one tag: cameraview's {@link CameraLogger}. */
public final class TagLogger {
    public final CameraLogger logger;

    private TagLogger(CameraLogger logger) {
        this.logger = logger;
    }

    public static TagLogger create(String tag) {
        return new TagLogger(CameraLogger.create(tag));
    }

    /** level is one of CameraLogger's LEVEL_ values (0 verbose, 1 info, 2 warning, 3 error). */
    public void log(int level, String message) {
        switch (level) {
            case CameraLogger.LEVEL_VERBOSE:
                logger.v(message);
                break;
            case CameraLogger.LEVEL_INFO:
                logger.i(message);
                break;
            case CameraLogger.LEVEL_WARNING:
                logger.w(message);
                break;
            default:
                logger.e(message);
                break;
        }
    }
}
