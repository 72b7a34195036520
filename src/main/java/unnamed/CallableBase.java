package unnamed;

import kotlin.jvm.functions.Function0;

/** The base of the no-argument function interfaces: {@link Function0}, so Kotlin takes them as () -> R. */
public interface CallableBase<R> extends Function0<R> {
}
