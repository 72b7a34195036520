package unnamed;

/** Holder of the live value type the bottom bar reads its selected tab from. */
public final class wh6 {
    private wh6() {
    }

    /** A live value (MutableLiveData) that starts with a value. */
    public static class a<T> extends et4<T> {
        public a(T value) {
            super(value);
        }
    }
}
