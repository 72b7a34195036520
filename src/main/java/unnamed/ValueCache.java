/*
 * Pairs a mutable key and xw value with an xt4 map created empty for each instance.
 */
package unnamed;

public final class ValueCache {
    public xw value;
    public Object key;
    public final xt4<Object, xw> map;

    public ValueCache() {
        final long[] emptyMetadata = sl6.a;
        this.map = new xt4<Object, xw>();
    }
}
