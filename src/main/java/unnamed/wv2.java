package unnamed;

import android.os.Handler;

/** A dispatcher that posts to the {@link Handler} {@code m}. */
public class wv2 {
    public Handler m;
}
