package unnamed;

import java.util.Map;

/** The scope a layout is measured in. */
public interface LayoutScope {
    MeasureOutcome layout(int width, int height, Map<?, ?> alignmentLines, PlacementAction placement);
}
