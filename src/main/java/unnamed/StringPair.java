/*
 * Mutable pair of two String fields. equals accepts a field when it is the same reference or equal
 * by equals, and hashCode combines both hashes.
 */
package unnamed;

public final class StringPair<T> {
    public String first;
    public String second;

    public boolean equals(Object o) {
        if (!(o instanceof StringPair) ) {
            return false;
        }
        StringPair oo = (StringPair) o;
        return ((Object) oo.first == this.first || oo.first.equals(this.first)) && ((Object) oo.second == this.second || oo.second.equals(this.second));
    }

    public int hashCode() {
        // Because of XOR, (a, b) and (b, a) hash alike, and a null field counts as 0.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
    }

    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
