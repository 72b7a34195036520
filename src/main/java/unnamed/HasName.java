/*
 * Contract for exposing a name as a wv4 value.
 */
package unnamed;

public interface HasName {
    wv4 getName();
}
