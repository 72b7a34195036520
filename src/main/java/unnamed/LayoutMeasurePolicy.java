package unnamed;

import java.util.List;

/** Measures the children of a layout and decides its size. */
public interface LayoutMeasurePolicy {
    MeasureOutcome measure(LayoutScope scope, List<? extends MeasurableItem> measurables, long constraints);
}
