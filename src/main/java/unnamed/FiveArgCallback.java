package unnamed;

import kotlin.jvm.functions.Function5;

/** {@link Function5} over Objects. */
public interface FiveArgCallback extends Function5<Object, Object, Object, Object, Object, Object> {
}
