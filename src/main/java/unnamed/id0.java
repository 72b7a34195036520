package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

/** A shrunk name: kotlin-reflect's {@link CallableDescriptor}. */
public interface id0 extends CallableDescriptor {
}
