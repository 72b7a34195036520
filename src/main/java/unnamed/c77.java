package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;

/** A shrunk name: kotlin-reflect's {@link SpecialNames}; {@code d} is the name of this. */
public final class c77 {
    public static final Name d = SpecialNames.THIS;

    private c77() {
    }
}
