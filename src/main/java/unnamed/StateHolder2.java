/*
 * Gives access to a raw item list, a StateFormatter and a StateClock.
 */
package unnamed;

import java.util.ArrayList;

public interface StateHolder2 {
    ArrayList getItems();

    StateFormatter getFormatter();

    StateClock getClock();
}
