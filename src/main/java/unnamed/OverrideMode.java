package unnamed;

/** Which parameter names a descriptor renderer renders. */
public enum OverrideMode {
    ALL, ONLY_NON_SYNTHESIZED, NONE
}
