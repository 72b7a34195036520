package unnamed;

/** The locales the login pages support; the first one contained in the device locale wins. */
public final class LocaleCodes {
    public static final String[] SUPPORTED_LOCALES = {"ko_KR", "ja_JP", "en_US", "zh_CN", "zh_TW"};

    private LocaleCodes() {
    }
}
