package unnamed;

import kotlin.jvm.functions.Function0;

/** {@link Function0} under another name. */
public interface Callback2<R> extends Function0<R> {
}
