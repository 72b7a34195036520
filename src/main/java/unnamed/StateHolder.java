package unnamed;

public final class StateHolder {
    public final pl5 state;

    /** Whether the holder still serves its screen. */
    public boolean active;

    /** The holder of an activity's screen state. */
    public StateHolder(Object owner) {
        this();
    }

    public StateHolder() {
        new wu4();
        // state starts out holding null, as created by ig1.e.
        this.state = ig1.e(null);
    }
}
