package unnamed;

import kotlin.Function;

/** The shrunk name of {@link kotlin.Function}. */
public interface in2<R> extends Function<R> {
}
