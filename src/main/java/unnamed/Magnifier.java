/*
 * Declares position, update, show and dismiss operations for a magnifier.
 */
package unnamed;

public interface Magnifier {
  long getCurrentPosition();

  void update(long sourceCenter, long magnifierSize, float zoom);

  void show();

  void dismiss();

}
