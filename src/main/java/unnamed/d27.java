package unnamed;

import java.util.LinkedHashSet;

/** A shrunk name: a set that keeps insertion order (kotlin-reflect's SmartSet). */
public final class d27<T> extends LinkedHashSet<T> {
}
