/*
 * Long-valued preference accessor. b reads key d() from preference.a, defaulting to 0. h writes a
 * Number's long value under the same key and calls apply(). c returns null.
 */
package unnamed;

public final class LongPreference extends d2 {
    public LongPreference(int i) {
        super(i);
    }

    @Override
    public final Object b(pn3 property, as3 preference) {
        return Long.valueOf(preference.a.getLong(d(), 0L));
    }

    @Override // unnamed.d2
    public final String c() {
        return null;
    }

    @Override
    public final void h(pn3 property, Object obj, as3 preference) {
        long longValue = ((Number) obj).longValue();
        ((as3.a) preference.edit()).b.putLong(d(), longValue).apply();
    }
}
