package unnamed;

import android.content.Intent;

/**
 * Starts the given intent and passes requestCode along with it.
 */
public interface ActivityLauncher {
    void launch(Intent intent, int requestCode);

    /** Starts intent with request code 0. */
    default void launch(Intent intent) {
        launch(intent, 0);
    }
}
