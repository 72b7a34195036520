/*
 * Resolves a class key to a loaded class through one ClassLoader, returning null when the class
 * cannot be found or wrapped.
 */
package unnamed;

public final class ClassLoaderResolver implements ClassFinder {
    public final ClassLoader classLoader;

    public ClassLoaderResolver(ClassLoader classLoader) {
        this.classLoader = classLoader;
        new ResolverSupport();
    }

    @Override
    public final ClassFinder.Result.Found findClass(ClassKey classKey, FinderContext context) {
        Class<?> cls;
        // nested classes are separated by '$' in binary names
        String replace = classKey.relativeName().asString().replace('.', '$');
        // For package a.b and relative name Outer.Inner the lookup name is a.b.Outer$Inner; a root
        // package adds no prefix.
        if (!classKey.packageName().isRoot()) {
            replace = classKey.packageName() + "." + replace;
        }
        ClassLoader classLoader2 = this.classLoader;
        try {
            // Passing false means the lookup does not run static initializers.
            cls = Class.forName(replace, false, classLoader2);
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        if (cls == null) {
            return null;
        }
        LoadedClass loaded = LoadedClass.Companion.create(cls);
        if (loaded != null) {
            return new ClassFinder.Result.Found(loaded);
        }
        return null;
    }
}
