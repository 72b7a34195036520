package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** A shrunk kotlin-reflect name: a set of annotations, looked up by fully qualified name. */
public interface qn extends Iterable<en>, KMappedMarker {
    en g(ti2 name);

    boolean isEmpty();

    boolean t(ti2 name);
}
