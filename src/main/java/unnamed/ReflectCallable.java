package unnamed;

import kotlin.reflect.KCallable;

/** A callable that reflection can describe: kotlin's {@link KCallable}. */
public interface ReflectCallable extends KCallable<Object> {
}
