package unnamed;

/** The state a camera session is in, and the state it is heading for. */
public final class CameraParams {
    public State currentState;
    public State targetState;

    /** A session state; level 0 is off, higher levels are further into the session. */
    public static final class State {
        public final int level;

        public State(int level) {
            this.level = level;
        }
    }
}
