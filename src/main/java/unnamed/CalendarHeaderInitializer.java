/*
 * Reads DEFAULT_STYLE and discards it, which initializes CalendarHeaderNavigationBarView's class
 * unless that field is a compile-time constant, then returns Unit.
 */
package unnamed;

import com.belmevik.core.ui.common.picker.calendar.CalendarHeaderNavigationBarView;

import kotlin.Unit;

public final class CalendarHeaderInitializer implements NoArgFunction {
    @Override
    public final Object invoke() {
        int defaultStyle = CalendarHeaderNavigationBarView.DEFAULT_STYLE;
        return Unit.INSTANCE;
    }
}
