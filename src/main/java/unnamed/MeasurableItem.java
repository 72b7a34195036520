package unnamed;

/** A child that can be measured with packed constraints; returns what can then be placed. */
public interface MeasurableItem {
    Object measure(long constraints);
}
