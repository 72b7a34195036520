package unnamed;

import kotlin.reflect.KClass;

/** kotlin's reflection entry point as the copied code calls it: {@code factory} makes the KClass of a Java class. */
public final class Reflection {
    public static final Factory factory = new Factory();

    private Reflection() {
    }

    public static final class Factory {
        public KClass classOf(Class javaClass) {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
        }

        /** The KClass of the file facade class that holds a package's top-level declarations. */
        public KClass packageOf(Class javaClass, String moduleName) {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
        }
    }
}
