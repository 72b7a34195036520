/*
 * Declares a single callback with no arguments and no result, which callers run on demand.
 */
package unnamed;

public interface Action {
    void run();
}
