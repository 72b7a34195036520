package unnamed;

/** The thread-safety mode of a lazy value (kotlin LazyThreadSafetyMode). */
public enum g14 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
