package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A handler given the cause (or null) when a job completes. */
public interface CompletionHandler extends Function1<Throwable, Unit> {
}
