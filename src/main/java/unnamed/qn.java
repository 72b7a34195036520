package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** A shrunk kotlin-reflect name: a set of annotations, looked up by fully qualified name. */
public interface qn extends Iterable<en>, KMappedMarker {
    en g(ti2 name);

    boolean isEmpty();

    boolean t(ti2 name);

    /** Holds the empty set of annotations, {@code a}. */
    final class a {
        public static final qn a = new qn() {
            @Override
            public en g(ti2 name) {
                return null;
            }

            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            public boolean t(ti2 name) {
                return false;
            }

            @Override
            public java.util.Iterator<en> iterator() {
                return java.util.Collections.emptyIterator();
            }
        };

        private a() {
        }
    }
}
