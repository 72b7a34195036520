/*
 * Camera white balance modes, each with a fixed integer code from 0 to 4; DEFAULT is AUTO.
 */
package unnamed;

public enum WhiteBalance implements CameraOption {
    AUTO(0),
    INCANDESCENT(1),
    FLUORESCENT(2),
    DAYLIGHT(3),
    CLOUDY(4);

    public static final WhiteBalance DEFAULT;
    public final int value;

    WhiteBalance(int value) {
        this.value = value;
    }

    static {
        DEFAULT = AUTO;
    }
}
