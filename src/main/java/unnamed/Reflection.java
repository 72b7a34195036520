package unnamed;

import kotlin.reflect.KClass;

/** kotlin's reflection entry point as the copied code calls it: {@code factory} makes the KClass of a Java class. */
public final class Reflection {
    public static final Factory factory = new Factory();

    /** The same factory under its shrunk name, as IsSyntheticReference reads it. */
    public static final Factory a = factory;

    private Reflection() {
    }

    public static final class Factory {
        public KClass classOf(Class javaClass) {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
        }

        /** classOf under its shrunk name. */
        public KClass b(Class javaClass) {
            return classOf(javaClass);
        }

        /** The KClass of the file facade class that holds a package's top-level declarations. */
        public KClass packageOf(Class javaClass, String moduleName) {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
        }
    }
}
