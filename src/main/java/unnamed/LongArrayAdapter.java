/*
 * Long-array support on top of vv5. d gives the length, g wraps an array in a wd4 builder, f
 * decodes element i and appends it, j gives an empty array, and k encodes the elements. A single
 * shared INSTANCE is built with je4.a.
 */
package unnamed;

public final class LongArrayAdapter extends vv5 {
    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(je4.a);

    public LongArrayAdapter(do3 d) {
        super(d);
    }

    @Override
    public final int d(Object obj) {
        long[] jArr = (long[]) obj;
        return jArr.length;
    }

    @Override
    public final void f(iz0 decoder, int i, Object obj) {
        wd4 builder = (wd4) obj;
        // Reads element i as a long through decoder.C with field b. tv5.c then runs on the builder
        // before the value is stored at position builder.b, which is then incremented.
        long l = decoder.C(b, i);
        tv5.c(builder);
        builder.a[builder.b++] = l;
    }

    @Override
    public final Object g(Object obj) {
        long[] jArr = (long[]) obj;
        wd4 wd4Var = new wd4();
        // The builder takes the array itself as a and its length as count b, and then b(10) is
        // called on it.
        wd4Var.a = jArr;
        wd4Var.b = jArr.length;
        wd4Var.b(10);
        return wd4Var;
    }

    @Override
    public final Object j() {
        return new long[0];
    }

    @Override
    public final void k(kz0 encoder, Object obj, int size) {
        long[] jArr = (long[]) obj;
        // Only the first size elements are written, each with its index, so size must not exceed
        // the array length.
        for (int i = 0; i < size; i++) {
            encoder.i(b, i, jArr[i]);
        }
    }
}
