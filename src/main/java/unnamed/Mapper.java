/*
 * Single-method contract turning a KeyInput into an ImmutableKeyMap.
 */
package unnamed;

public interface Mapper {
    ImmutableKeyMap map(KeyInput keyInput);
}
