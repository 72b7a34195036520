package unnamed;

/** Whether the activity is in picture-in-picture mode, as androidx.core.app.PictureInPictureModeChangedInfo tells it. */
public final class PictureInPictureModeInfo {
    public final boolean isInPictureInPictureMode;

    public PictureInPictureModeInfo(boolean isInPictureInPictureMode) {
        this.isInPictureInPictureMode = isInPictureInPictureMode;
    }
}
