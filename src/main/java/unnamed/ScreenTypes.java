package unnamed;

/** The screen_type code sent for a screen type: 1 activity, 2 fragment. */
public final class ScreenTypes {
    private ScreenTypes() {
    }

    public static Integer toCode(int type) {
        return Integer.valueOf(type);
    }
}
