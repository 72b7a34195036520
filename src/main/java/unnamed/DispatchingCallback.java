/*
 * Runs one of three callbacks chosen by the kind passed at construction, using payload as that
 * callback's input. Kind 0 records a login step, reloads the activity's tabs and unwinds the
 * fragment back stack; kind 1 asks a login view model to show the country list; every other kind
 * builds a client-info use case. The payload must have the type its kind expects, or the cast
 * throws ClassCastException.
 */
package unnamed;

import com.naver.whaleclass.MainActivity;
import com.belmevik.workslogin.model.LoginEvent;
import com.navercorp.nid.oauth.activity.NidOAuthQuery;
import com.navercorp.nid.oauth.domain.repository.OAuthRepository;
import com.navercorp.nid.oauth.domain.usecase.GetClientInfo;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DispatchingCallback implements NoArgFunction {

    public final int kind;

    public final Object payload;

    public DispatchingCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                CookieCheckFragment fragment = (CookieCheckFragment) payload;
                FlowTracker.track(FlowStep.LOGIN);
                try {
                    // The tabs that logout left blank load again for the session just checked.
                    ChangeAccountCheckKt.reloadTabs((MainActivity) fragment.requireActivity());
                    // Flag 1 pops every entry above and including the one named
                    // changeAccountFragment, so that screen leaves the stack too.
                    fragment.getParentFragmentManager().popBackStack("changeAccountFragment", 1);
                } catch (Exception e2) {
                    ((MainActivity) fragment.requireActivity()).isReady = true;
                    String errorMessage = e2.getLocalizedMessage();
                    Logger2 logger = AppContext2.b();
                    Map<String, String> detailMap = MapsKt.mapOf(new Pair<>("errorCode", "fragment transaction error"),
                            new Pair<>("position", "ChangeAccountFragment:gsaasLoginFinish()"));
                    Logger2.h(logger, LogLevel.ERROR, String.valueOf(errorMessage), null, detailMap);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                LoginBaseViewModel loginBase = (LoginStep1ViewModel) payload;
                loginBase.postEvent(LoginEvent.ShowCountryList.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default: {
                NidOAuthQuery.Builder builder = (NidOAuthQuery.Builder) payload;
                // Wraps the OAuthRepository value the builder supplies in a new use case on every
                // call.
                return new GetClientInfo((OAuthRepository) builder.a.getValue());
            }
        }
    }
}
