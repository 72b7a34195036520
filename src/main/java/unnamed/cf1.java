package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The shrunk name of Kotlin's coroutine debug metadata: the source class, file, line numbers and
 * method of a suspend lambda.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface cf1 {
    String c();

    String f();

    int[] l();

    String m();

    int v();
}
