package unnamed;

/** The crash/log SDK's logger ({@code b}). */
public final class bg6 {
    public static final ha3 b = new ha3(LogTags.DEFAULT.name);

    private bg6() {
    }
}
