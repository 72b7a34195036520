/*
 * Stateless class annotated with zk1, whose equals treats any two Marker instances as equal.
 */
package unnamed;

@zk1
public final class Marker {
    public Marker() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Marker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
