/*
 * Declares one no-argument method whose result is Object, not T.
 */
package unnamed;

public interface Producer<T extends Object> {
	Object produce();
}
