/*
 * Callable returning the "Nelo_prefs" SharedPreferences, opened with mode 0 (Context.MODE_PRIVATE)
 * from the stored context; getClass acts as a null check on the result.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class NeloPrefsLoader implements Callable {
    public final Context context;

    public NeloPrefsLoader(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        SharedPreferences prefs = this.context.getSharedPreferences("Nelo_prefs", 0);
        prefs.getClass();
        return prefs;
    }
}
