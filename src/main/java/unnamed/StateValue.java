package unnamed;

/** The value of a {@link StateSource}'s state; its holder, if any, carries a key. */
public class StateValue {
    public Holder holder;

    public static class Holder {
        public StateKey key;
    }
}
