package unnamed;

import kotlin.jvm.functions.Function1;

/** The shrunk name of {@link Function1}. */
public interface ym2<P1, R> extends Function1<P1, R> {
}
