package unnamed;

/** How an account signed in ("account.login_type"), by its LoginType code. */
public enum AccountState {
    NONE("none"),
    USER_ID("userid"),
    SSO("sso"),
    PHONE("phone"),
    NAVER("naver"),
    LINE("line"),
    FIDO("fido"),
    APP_TO_APP("appToApp"),
    INVITE("invite");

    public static final Companion Companion = new Companion();
    public static final Companion lookup = Companion;
    public final String key;

    AccountState(String key) {
        this.key = key;
    }

    public static final class Companion {
        /** The state with this key, else NONE. */
        public AccountState fromKey(String key) {
            for (AccountState state : values()) {
                if (state.key.equals(key)) {
                    return state;
                }
            }
            return NONE;
        }
    }
}
