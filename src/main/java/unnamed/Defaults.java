/*
 * Holds one shared LazyValue whose content comes from Factory.INSTANCE.
 */
package unnamed;

public final class Defaults {
    public static final LazyValue DEFAULT = new LazyValue<>(Factory.INSTANCE);
}
