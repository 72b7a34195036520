package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/** A class named by its package and its name relative to the package (nested names joined by '.'). */
public interface ClassKey {
    FqName packageName();

    FqName relativeName();
}
