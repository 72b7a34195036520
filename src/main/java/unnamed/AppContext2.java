package unnamed;

/** Gives the app's logger. */
public final class AppContext2 {
    private AppContext2() {
    }

    public static Logger2 b() {
        return Logger2.INSTANCE;
    }
}
