/*
 * A measure scope that can compose extra content for a slot id and returns the Measurables it
 * produces.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public interface Subcomposer extends MeasureScope {
    List<Measurable> subcompose(Object slotId, Function2<? super Composer, ? super Integer, Unit> content);
}
