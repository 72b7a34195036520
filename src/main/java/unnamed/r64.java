package unnamed;

import java.util.List;

/** The data transport's dropped events ({@link k64}) of one log source. */
public final class r64 {
    /** A constant the store reads before building one; its value is used nowhere. */
    public static final int c = 0;
    public final String logSource;
    public final List<k64> logEventDropped;

    public r64(String logSource, List<k64> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
