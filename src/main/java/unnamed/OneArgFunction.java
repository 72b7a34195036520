package unnamed;

import kotlin.jvm.functions.Function1;

/** {@link Function1} under another name. */
public interface OneArgFunction<P, R> extends Function1<P, R> {
}
