package unnamed;

import kotlin.jvm.internal.Reflection;

/** A shrunk name: the reflection factory; {@code b} gives the Kotlin class of a Java class. */
public final class o76 {
    public static final o76 a = new o76();

    public rm3 b(Class<?> jClass) {
        return new rm3(Reflection.getOrCreateKotlinClass(jClass));
    }
}
