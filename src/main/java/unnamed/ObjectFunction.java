package unnamed;

import kotlin.jvm.functions.Function1;

/** {@link Function1} from Object to Object. */
public interface ObjectFunction extends Function1<Object, Object> {
}
