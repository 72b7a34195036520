/*
 * Defines four EventKind variants, each a nested final subclass with one shared INSTANCE, so kinds
 * can be compared by identity.
 */
package unnamed;

public abstract class EventKind extends Kind {

    /**
     * Each INSTANCE is created when its variant class is first initialized.
     */
    public static final class Variant1 extends EventKind {
        public static final Variant1 INSTANCE = new Variant1();
    }

    public static final class Variant2 extends EventKind {
        public static final Variant2 INSTANCE = new Variant2();
    }

    public static final class Variant3 extends EventKind {
        public static final Variant3 INSTANCE = new Variant3();
    }

    public static final class Variant4 extends EventKind {
        public static final Variant4 INSTANCE = new Variant4();
    }
}
