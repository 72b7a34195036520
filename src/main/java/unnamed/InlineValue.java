package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class that wraps one value (Kotlin's JvmInline), as {@link nl3} does. */
@Retention(RetentionPolicy.RUNTIME)
public @interface InlineValue {
}
