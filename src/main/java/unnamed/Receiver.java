package unnamed;

/** The editable stored settings an edit block writes into. */
public interface Receiver {
    void set(Key key, Object value);
}
