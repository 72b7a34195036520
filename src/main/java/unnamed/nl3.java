package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The shrunk name of Kotlin's JvmInline marker: the class wraps one value. */
@Retention(RetentionPolicy.RUNTIME)
public @interface nl3 {
}
