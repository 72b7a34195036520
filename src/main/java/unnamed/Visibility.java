package unnamed;

/** How a descriptor renderer names classifiers: {@link Short} names, or {@link Qualified} names. */
public interface Visibility {
    final class Short implements Visibility {
        public static final Short INSTANCE = new Short();
    }

    final class Qualified implements Visibility {
        public static final Qualified INSTANCE = new Qualified();
    }
}
