package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a read-only collection type mapped from Kotlin: {@link KMappedMarker}. */
public interface MappedMarker extends KMappedMarker {
}
