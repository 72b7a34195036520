/*
 * Marker interface with no methods that exposes one shared anonymous instance as DEFAULT.
 */
package unnamed;

public interface Defaults2 {
    Defaults2 DEFAULT = new Defaults2() {
    };
}
