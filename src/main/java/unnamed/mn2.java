package unnamed;

import kotlin.jvm.functions.Function2;

/** The shrunk name of {@link Function2}. */
public interface mn2<P1, P2, R> extends Function2<P1, P2, R> {
}
