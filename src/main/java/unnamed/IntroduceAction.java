/*
 * A parameterless action whose owner type depends on kind. For kind 0 it reads the introduce URL
 * from the login manager's config. Only when that URL is present and non-empty does it post an
 * OpenBrowser login event through the view model; otherwise nothing is posted. Every branch
 * returns Unit.
 */
package unnamed;

import com.belmevik.workslogin.config.IntroduceConfig;
import com.belmevik.workslogin.model.LoginEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntroduceAction implements Function0 {
    public final int kind;
    public final Object owner;

    public IntroduceAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 opens the introduce page; any other kind treats owner as a FullscreenChromeClient
        // and starts the camera of its fragment.
        switch (kind) {
            case 0: {
                IntroduceConfig introduceConfig = ((LoginBaseViewModel) owner).getLoginManager().getConfig().getIntroduceConfig();
                // A missing IntroduceConfig yields a null url, which the next check treats the
                // same as an empty one.
                String url = introduceConfig != null ? introduceConfig.getUrl() : null;
                if (url != null && url.length() != 0) {
                    ((LoginBaseViewModel) owner).postEvent(new LoginEvent.OpenBrowser(url));
                }
                return Unit.INSTANCE;
            }

            // If kind and the owner's actual type don't match, the cast fails with
            // ClassCastException.
            default: {
                ((FullscreenChromeClient) owner).fragment.launchCamera();
                return Unit.INSTANCE;
            }
        }
    }
}
