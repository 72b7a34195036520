package unnamed;

/** Finds the Kotlin class that a class key names. */
public interface ClassFinder {
    Result.Found findClass(ClassKey classKey, FinderContext context);

    interface Result {
        final class Found implements Result {
            public final LoadedClass loadedClass;

            public Found(LoadedClass loadedClass) {
                this.loadedClass = loadedClass;
            }
        }
    }
}
