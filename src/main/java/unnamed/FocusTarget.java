package unnamed;

// Node that exposes its focus state
public interface FocusTarget extends hj1 {

    /**
     * Callers check c() and then e() on this state before moving focus.
     */
    cg2 focusState();

    boolean hasFlag(int focusFlag);
}
