/*
 * A WebView client that copies back and forward availability into a shared navigation-state
 * object. At each callback the state is tested for two concrete kinds. A FlagViewModel uses
 * isSelected to make the next finished page clear history, and its flagState follows forward
 * availability. A NavigationStateViewModel gets its canGoForward and canGoBack refreshed on every
 * history update. URL overrides go through the base class's handleUrl.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebView;

public final class NavigationHistoryClient extends BaseWebViewClient {
    public final NavigationState state;

    public NavigationHistoryClient(NavigationState stateModel) {
        this.state = stateModel;
    }

    @Override
    @UrlOverride
    @TargetApi(23)
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return handleUrl(webView, url, false);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        NavigationState stateModel = this.state;
        // Any other kind of state leaves the history alone.
        FlagViewModel flagModel = stateModel instanceof FlagViewModel ? (FlagViewModel) stateModel : null;
        if (flagModel != null && flagModel.isSelected) {
            if (webView != null) {
                webView.clearHistory();
            }
            // Clearing the flag means the history is cleared once per selection. The flag is reset
            // even when there is no WebView.
            flagModel.isSelected = false;
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean shouldReload) {
        super.doUpdateVisitedHistory(webView, url, shouldReload);
        NavigationState stateModel = this.state;
        FlagViewModel flagModel = stateModel instanceof FlagViewModel ? (FlagViewModel) stateModel : null;
        if (flagModel != null && webView != null) {
            boolean canGoForward = webView.canGoForward();
            if (canGoForward) {
                // flagState takes the current value of webView.canGoForward().
                flagModel.flagState.setValue(true);
            } else if (!canGoForward) {
                flagModel.flagState.setValue(false);
            } else {
                Unreachable.fail();
                return;
            }
        }
        NavigationState stateModel2 = this.state;
        NavigationStateViewModel navStateModel = stateModel2 instanceof NavigationStateViewModel ? (NavigationStateViewModel) stateModel2 : null;
        // Without a WebView, or when the state is not a NavigationStateViewModel, the back and
        // forward values stay as they were.
        if (navStateModel == null || webView == null) {
            return;
        }
        boolean canGoForward2 = webView.canGoForward();
        if (canGoForward2) {
            navStateModel.canGoForward.setValue(true);
        } else if (!canGoForward2) {
            navStateModel.canGoForward.setValue(false);
        } else {
            Unreachable.fail();
            return;
        }
        boolean canGoBack = webView.canGoBack();
        if (canGoBack) {
            navStateModel.canGoBack.setValue(true);
        } else if (!canGoBack) {
            navStateModel.canGoBack.setValue(false);
        } else {
            Unreachable.fail();
        }
    }
}
