package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/** A type parameter of a class or callable descriptor. */
public interface TypeParameter {
    /** Whether arguments are given for it by name rather than by position. */
    boolean isBound();

    Name getName();
}
