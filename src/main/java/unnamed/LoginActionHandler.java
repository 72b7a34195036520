/*
 * Single function object whose tag selects one of three actions. Tag 0 stores a screen state's
 * token into a receiver under a shared config key. Tag 1 handles a boolean from a login fragment:
 * false launches a phone-login disconnect coroutine, and true posts an event carrying a phone-link
 * URL. Any other tag unlocks a mutex.
 */
package unnamed;

import android.net.Uri;

import com.belmevik.workslogin.model.LoginEvent;
import com.belmevik.workslogin.model.LoginType;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class LoginActionHandler implements Function1 {
    public final Object target;
    public final int tag;

    public LoginActionHandler(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Always sets tag 2, so this instance takes the default branch; the owner argument is not
     * stored.
     */
    public LoginActionHandler(Mutex mutex, Mutex.Owner owner) {
        this.tag = 2;
        this.target = mutex;
    }

    @Override
    public final Object invoke(Object obj) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 0:
                ScreenState screenState = (ScreenState) target;
                Receiver receiver = (Receiver) obj;
                // Both the receiver and the token are dereferenced first, so a null value fails
                // before anything is set.
                receiver.getClass();
                Token token = screenState.token;
                token.getClass();
                Key key = ConfigHolder.key;
                KProperty prop = ConfigHolder.configuration[0];
                key.getClass();
                receiver.set(key, token);
                return Unit.INSTANCE;
            case 1:
                LoginInfoFragment fragment = (LoginInfoFragment) target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LoginInfoViewModel viewModel = fragment.getViewModel();
                if (!booleanValue) {
                    // The coroutine runs in the view model's scope and uses the view model's own
                    // exception handler.
                    CoroutineLauncher.launch$default(
                            ViewModelKt.getViewModelScope(viewModel),
                            viewModel.getExceptionHandler(),
                            null,
                            new PhoneLoginDisconnectCoroutine(viewModel, null),
                            2);
                } else {
                    String url = viewModel.urlProvider.getAuthUrl();
                    String language = LoginUrlBuilder.detectLanguage();
                    // For a base URL ending in /auth, the result has the path
                    // /auth/otherLogin/{phone login code}/link/view and the query
                    // usageCode=mobile_profile plus the detected language.
                    String url2 = Uri.parse(url).buildUpon().appendPath("otherLogin")
                            .appendPath(LoginType.PHONE.getCode())
                            .appendPath("link")
                            .appendPath("view")
                            .appendQueryParameter("usageCode", "mobile_profile")
                            .appendQueryParameter("language", language)
                            .toString();
                    url2.getClass();
                    viewModel.postEvent(new LoginEvent.StartPhoneLink(url2));
                }
                return Unit.INSTANCE;
            default:
                Mutex _this = (Mutex) target;
                // The throwable is never inspected; each call unlocks with a null owner.
                Throwable it = (Throwable) obj;
                _this.unlock(null);
                return Unit.INSTANCE;
        }
    }
}
