package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;

/** A loaded class read as a Kotlin class: kotlin-reflect's {@link ReflectKotlinClass}. */
public final class LoadedClass {
    public static final Companion Companion = new Companion();

    public final ReflectKotlinClass kotlinClass;

    public LoadedClass(ReflectKotlinClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public static final class Companion {
        /** Null when the class carries no Kotlin metadata. */
        public LoadedClass create(Class<?> klass) {
            ReflectKotlinClass kotlinClass = ReflectKotlinClass.Factory.create(klass);
            return kotlinClass == null ? null : new LoadedClass(kotlinClass);
        }
    }
}
