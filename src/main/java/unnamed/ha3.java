package unnamed;

/** A logger of the crash/log SDK: its log tag. */
public final class ha3 {
    public final String tag;

    public ha3(String tag) {
        this.tag = tag;
    }
}
