package unnamed;

/** The direction a back event goes in. */
public abstract class NavigationDirection {
    public static final class Default extends NavigationDirection {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
