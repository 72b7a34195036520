package unnamed;

/** The size and placement a layout measured itself to. */
public interface MeasureOutcome {
}
