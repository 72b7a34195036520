package unnamed;

/** The usage events of the settings screen. */
public enum jy4 {
    SETTING_PUSH,
    SETTING_VERSION_INFO,
    SETTING_LEGAL_NOTICE,
    SETTING_TERMS_OF_USE,
    /** The help entry. */
    D,
    SETTING_PRIVACY_POLICY
}
