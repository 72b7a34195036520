package unnamed;

/** Array copy helpers (outlined snippets), with the members the code calls. */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static void copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
