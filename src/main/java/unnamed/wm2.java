package unnamed;

import kotlin.jvm.functions.Function0;

/** The shrunk name of {@link Function0}. */
public interface wm2<R> extends Function0<R> {
}
