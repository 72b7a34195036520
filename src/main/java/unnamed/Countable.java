/*
 * Exposes a single count of items through an int-returning method.
 */
package unnamed;

public interface Countable {

	public int count();
}
