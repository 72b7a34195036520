/*
 * Opens a link in whatever app handles ACTION_VIEW for it, as a Runnable so it can be posted to
 * run later.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Opens a link from a login page (worksAuth.openBrowser) in the device's browser. */
public final class OpenBrowserTask implements Runnable {
    public final Activity activity;
    public final String link;

    public OpenBrowserTask(Activity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public final void run() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            // Without a handling app, the exception is logged with the link and swallowed, so the
            // caller never sees it.
            Logger3.log(LogLevel.WARN, LoginBaseFragment.LOG.tag, e, "No browser for " + link);
        }
    }
}
