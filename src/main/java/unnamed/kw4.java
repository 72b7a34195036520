package unnamed;

import android.content.Context;

import androidx.navigation.NavController;

/** The shrunk name of navigation's {@link NavController}. */
public class kw4 extends NavController {
    public kw4(Context context) {
        super(context);
    }
}
