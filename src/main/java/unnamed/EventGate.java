package unnamed;

/** Decides which pending events may fire. */
public interface EventGate {
    boolean accepts(String key);
}
