package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A marker annotation that the code puts on classes and fields. */
@Retention(RetentionPolicy.CLASS)
public @interface zk1 {
}
