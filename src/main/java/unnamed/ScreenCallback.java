/*
 * Extends BaseNode with one callback, onScreenReady.
 */
package unnamed;

public interface ScreenCallback extends BaseNode {
    void onScreenReady();
}
