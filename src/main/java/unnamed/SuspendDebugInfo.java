package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The debug data of a compiled suspend lambda: its class, source file, lines, method and version. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SuspendDebugInfo {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";

    int v() default 1;
}
