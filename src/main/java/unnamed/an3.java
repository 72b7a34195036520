package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** The shrunk name of {@link KMappedMarker}, the marker of Kotlin's read-only collection types. */
public interface an3 extends KMappedMarker {
}
