/*
 * No-argument function that reads a constant, does nothing else, and returns the unit value.
 */
package unnamed;

import com.belmevik.core.ui.common.picker.calendar.CalendarHeaderNavigationBarView;

public final class NoOpCalendarHeaderAction implements NoArgFunction {
  @Override
  public Object invoke() {
    int stable = CalendarHeaderNavigationBarView.STABLE;
    return UnitValue.INSTANCE;
  }
}
