/*
 * Key that refers to a ClassLoader weakly. Equality compares the referents by identity. The hash
 * is the loader's identity hash, taken once so it stays fixed after the loader is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final WeakReference<ClassLoader> loaderRef;
    public final int hash;

    public WeakClassLoaderKey(ClassLoader loader) {

        this.loaderRef = new WeakReference<>(loader);
        this.hash = System.identityHashCode(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeakClassLoaderKey)) return false;
        // Once both referents are cleared, both get calls return null, so the two keys compare
        // equal.
        return this.loaderRef.get() == ((WeakClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        String str = null;
        ClassLoader loader = loaderRef.get();
        if (loader != null) {
            String name = loader.toString();
            if (name != null) {
                str = name;
            }
        }
        // Shows <null> when the loader is gone or when its toString returns null.
        return str == null ? "<null>" : str;
    }
}
