/*
 * Immutable pair of a Key2 and a FileInputStream, compared by value. equals requires another
 * StreamPair whose first and second are each equal to this pair's, and toString prints them as
 * "Pair{first second}".
 */
package unnamed;

import java.io.FileInputStream;

public final class StreamPair<F, S> {
    public final Key2 first;
    public final FileInputStream second;

    public StreamPair(Key2 first, FileInputStream second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof StreamPair && ((StreamPair) object).first.equals(this.first) && ((StreamPair) object).second.equals(this.second);
    }

    @Override
    public final int hashCode() {
        // XOR of the two parts' hashes. Pairs that are equal under equals get the same value,
        // because both methods use the same two parts.
        return this.first.hashCode() ^ this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
