package unnamed;

/** The receiver that ProfileUpdater's other kind hands to its function argument. */
public interface si7 {
}
