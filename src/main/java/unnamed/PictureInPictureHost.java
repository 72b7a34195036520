/*
 * Registers and removes listeners that receive PictureInPictureModeInfo when picture-in-picture
 * mode changes.
 */
package unnamed;

public interface PictureInPictureHost {
    void addOnPictureInPictureModeChangedListener(ValueListener<PictureInPictureModeInfo> listener);

    void removeOnPictureInPictureModeChangedListener(ValueListener<PictureInPictureModeInfo> listener);
}
