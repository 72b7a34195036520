package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** The glow edge effect used below API 31. */
public class xs2 extends EdgeEffect {
    public xs2(Context context) {
        super(context);
    }
}
