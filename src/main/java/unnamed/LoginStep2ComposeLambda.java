/*
 * Compose content for the second login step. It reads the view model's state k as a boolean that
 * starts at false. It picks a label from one of two string resources depending on
 * fromShareAccount. It then passes the fragment's WebView, that label, the flag and a cached click
 * handler to fd4.a. When composer.z returns false, only composer.t runs.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.State;
import com.belmevik.workslogin.ui.login.step2.LoginStep2Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginStep2ComposeLambda implements Function2 {
    public final LoginStep2Fragment fragment;

    public LoginStep2ComposeLambda(LoginStep2Fragment loginStep2Fragment) {
        this.fragment = loginStep2Fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zy0 composer = (zy0) obj;
        int intValue = (Integer) obj2;
        if (composer.z(intValue & 1, (intValue & 3) != 2)) {
            LoginStep2Fragment k = this.fragment;
            State f = sd6.b(k.getViewModel().k, Boolean.FALSE, composer);
            WebView webView = k.f0();
            // fromShareAccount true selects the account-list other-method string, and false
            // selects the use-other-account string.
            String text = k.j(k.fromShareAccount ? com.naver.whaleclass.R.string.login_accountlist_button_anothermethod
                    : com.naver.whaleclass.R.string.login_step2_use_other_account);
            boolean booleanValue = ((Boolean) f.getValue()).booleanValue();
            boolean changed = composer.j(k);
            Object onClick = composer.f();
            // The bd4 bound to the fragment is rebuilt only when composer.j(k) reports a change or
            // the slot still holds zy0.a.a; otherwise the stored handler is reused.
            if (changed || onClick == zy0.a.a) {
                onClick = new bd4(0, k);
                composer.B(onClick);
            }
            fd4.a(webView, text, booleanValue, (Function0) onClick, composer, 0);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
