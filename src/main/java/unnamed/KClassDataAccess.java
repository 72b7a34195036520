package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/** Reads from a {@link KClassData}: {@code get} gives the KType of its class, nullable or not. */
public final class KClassDataAccess {
    private KClassDataAccess() {
    }

    public static KType get(KClassData<?> data, boolean nullable) {
        return nullable ? Reflection.nullableTypeOf(data.jClass) : Reflection.typeOf(data.jClass);
    }
}
