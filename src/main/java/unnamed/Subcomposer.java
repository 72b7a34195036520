package unnamed;

import java.util.List;

public interface Subcomposer extends MeasureScope {
    /**
     * Composes content for slotId and returns the resulting measurables.
     */
    List<Measurable> subcompose(Object slotId, Function2<? super Composer, ? super Integer, Unit> content);
}
