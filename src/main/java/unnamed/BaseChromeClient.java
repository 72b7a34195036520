package unnamed;

import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;

/** The chrome client of a fragment's web view. */
public class BaseChromeClient extends WebChromeClient {
    public BaseChromeClient(Fragment fragment) {
    }
}
