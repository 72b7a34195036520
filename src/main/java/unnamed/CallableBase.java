package unnamed;

import kotlin.Function;

/** The base of the function interfaces: {@link kotlin.Function}. */
public interface CallableBase<R> extends Function<R> {
}
