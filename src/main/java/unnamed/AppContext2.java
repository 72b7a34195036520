/*
 * Gives static access to the logger singleton and to the application context. getContext and c
 * both read AppContextHolder, which throws until its context is set.
 */
package unnamed;

/** Gives the app's logger. */
public final class AppContext2 {
    private AppContext2() {
    }

    public static Logger2 b() {
        return Logger2.INSTANCE;
    }

    public static final AppContext2 a = new AppContext2();
    public static final AppContext2 INSTANCE = a;

    public static android.content.Context getContext() {
        return AppContextHolder.getContext();
    }

    public android.content.Context c() {
        return getContext();
    }
}
