package unnamed;

/** The kind of a crash envelope; its name begins the envelope file's name. */
public enum CrashType {
    NATIVE_CRASH
}
