package unnamed;

import kotlin.jvm.functions.Function2;

/** {@link Function2} under another name. */
public interface Func2<P1, P2, R> extends Function2<P1, P2, R> {
}
