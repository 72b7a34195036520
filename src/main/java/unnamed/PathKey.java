/*
 * Key that wraps a single ClassId and carries nothing else: class lookups return null and the
 * annotation collection is empty.
 */
package unnamed;

import java.util.Collection;

public final class PathKey extends AbstractKey implements Key {
    public final ClassId key;

    public PathKey(ClassId classId) {
        super();
        this.key = classId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on the wrapped ClassId, so two keys for the same id
        // are interchangeable in hash-based maps and sets.
        return (obj instanceof PathKey) && Intrinsics.areEqual(this.key, ((PathKey) obj).key);
    }

    @Override
    public final ClassId getKey() {
        return this.key;
    }

    @Override
    public final StateHolder2 findClass(ClassId classId) {
        return null;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyCollection.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if key is null.
        return this.key.hashCode();
    }

    @Override
    public final void visit(Function1 onAnnotation) {
        // This key carries no annotations to report.
    }

    @Override
    public final String toString() {
        // Prints the full class name, then ": ", then the ClassId's string form.
        return new StringBuilder(PathKey.class.getName()).append(": ").append(this.key).toString();
    }
}
