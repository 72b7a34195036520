/*
 * Contract for objects that can be told to dismiss themselves on request.
 */
package unnamed;

public interface Dismissable {
    void dismiss();
}
