/*
 * A Formattable that can return a copy of itself, or a variant configured with a Locale2.
 */
package unnamed;

public interface Copyable extends Formattable {
    Copyable copy();

    Copyable withOptions(Locale2 var1);
}
