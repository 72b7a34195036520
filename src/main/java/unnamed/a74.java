package unnamed;

import android.util.Log;

/** Writes a debug line. */
public final class a74 {
    private a74() {
    }

    public static void b(String message) {
        Log.d("WhaleClass", message);
    }
}
