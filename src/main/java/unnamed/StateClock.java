package unnamed;

/** The clock of a {@link StateHolder2}. */
public interface StateClock {
}
