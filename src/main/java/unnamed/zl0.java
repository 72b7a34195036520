package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/** A shrunk name: a class descriptor. */
public interface zl0 extends if1 {
    Name getName();
}
