/*
 * Property reference for a dataStore getter on a Context; invoke forwards both arguments to c().a
 * on this object as iy5, and c defers to l() as wn3.
 */
package unnamed;

public abstract class DataStoreProperty extends jy5 implements wn3 {
    @Override
    public final wn3.a c() {
        return ((wn3) l()).c();
    }

    @Override
    public final am3 f() {
        return o76.a.g(this);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((iy5) this).c().a(obj, obj2);
    }

    public DataStoreProperty(Class c) {
        super(ld0.a.k, c, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }
}
