/*
 * Dispatches on type to one of four actions. Type 0 fires a click callback, and type 1 checks the
 * font-resolution state of a vy2 scope. Type 2 runs an add-account step that launches one of two
 * coroutine blocks through CoroutineLauncher.b with d88.a(vm). Any higher type creates a
 * GetOAuthInfo use case from a builder's repository.
 */
package unnamed;

import androidx.compose.runtime.State;
import com.navercorp.nid.oauth.activity.NidOAuthIntent;
import com.navercorp.nid.oauth.domain.repository.OAuthRepository;
import com.navercorp.nid.oauth.domain.usecase.GetOAuthInfo;
import kotlin.Unit;

// No-argument callback whose behaviour is selected by type
public final class LoginTaskSupplier implements NoArgFunction {
    public final int type;
    public final Object payload;

    public LoginTaskSupplier(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // The payload must match type: NextClickCallback, vy2, LoginStep1ViewModel, or NidOAuthIntent.Builder
        // for type 3 and above.
        switch (type) {
            case 0: {
                NextClickCallback callback = (NextClickCallback) payload;
                callback.onClick();
                return Unit.INSTANCE;
            }
            case 1: {
                vy2 textScope = (vy2) payload;
                State fontCallback = textScope.F;
                // A missing F state throws the result of q32.a instead of returning.
                if (fontCallback == null) {
                    throw q32.a("Font resolution state is not set.");
                }
                // The value is read and discarded; Unit is returned once the read completes.
                fontCallback.getValue();
                return Unit.INSTANCE;
            }
            case 2: {
                LoginStep1ViewModel vm = (LoginStep1ViewModel) payload;
                int accountCount = vm.getLoginManager().getAccountRepository().getFindSelectedAccountEntriesUseCase().source.getAccounts().size();
                // Five or more stored accounts block adding another. With 5 accounts, the alert
                // description and title strings are loaded and PostErrorAlertBlock is launched.
                // With 4 accounts, OnClickSignUpContinuation is launched instead.
                if (accountCount >= 5) {
                    String message = vm.getAppContext()
                            .getString(com.naver.whaleclass.R.string.login_accountlist_alert_addaccount_desc);
                    // The description string is null-checked before it is used; the title is not.
                    message.getClass();
                    String title = vm.getAppContext()
                            .getString(com.naver.whaleclass.R.string.login_accountlist_alert_addaccount_title);
                    CoroutineLauncher.b(d88.a(vm), null, null, new PostErrorAlertBlock(vm, message, title, null), 3);
                } else {
                    CoroutineLauncher.b(d88.a(vm), null, null, new OnClickSignUpContinuation(vm, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                NidOAuthIntent.Builder builder = (NidOAuthIntent.Builder) payload;
                // builder.a is read through getValue and cast to OAuthRepository, so each call
                // creates a new GetOAuthInfo.
                return new GetOAuthInfo((OAuthRepository) builder.a.getValue());
            }
        }
    }
}
