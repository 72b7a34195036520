/*
 * Holds a single static int constant, set to 0 during class initialisation.
 */
package unnamed;

public final class ConstantHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ConstantHolder.class.getClassLoader();
    }
}
