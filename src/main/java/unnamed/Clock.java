package unnamed;

/** The source of the selection handle's position that SwitchAction's semantics branch reads. */
public interface Clock {
    long getTimeMillis();
}
