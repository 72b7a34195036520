package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The shrunk name of the read-if-absent callback that an element marker (kotlinx-serialization's
 * ElementMarker, here BitMask) is made with: whether an absent element of a descriptor is read.
 */
public interface oi3$a extends Function2<os6, Integer, Boolean> {
}
