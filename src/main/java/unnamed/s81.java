package unnamed;

import kotlin.jvm.functions.Function1;

/** The callback of the app-update call: invoked with the response body, or null on failure. */
public interface s81 extends Function1 {
}
