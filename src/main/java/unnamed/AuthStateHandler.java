/*
 * Adapts two unrelated callbacks into one Function1 chosen by the type fixed at construction. Type
 * 0 turns a FidoRegisterState into closing the host activity, starting registration or showing a
 * dialog. The other path wraps the string argument in a SpannableStringBuilder. Every call returns
 * Unit.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.belmevik.workslogin.ui.login.fido.FidoAuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Type 0 reacts to FIDO registration states of a fragment, any other type forwards text to a
 * {@link TextWatcher}.
 */
public final class AuthStateHandler implements Function1 {
    public final int type;
    public final Object target;

    public AuthStateHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value 2 is both the second branch number and the last argument passed to
        // CoroutineLauncher.launch.
        int i = 2;
        switch (this.type) {
            case 0:
                FidoRegisterFragment fidoRegisterFragment = (FidoRegisterFragment) this.target;
                FidoRegisterState state = (FidoRegisterState) obj;
                // A null state maps to -1 and matches no branch, so nothing happens; otherwise the
                // ordinal is looked up in the fragment's switch table.
                int branch = state == null ? -1 : FidoRegisterFragment.SwitchMap.$SwitchMap$unnamed$FidoRegisterState[state.ordinal()];
                if (branch == 1) {
                    // Branch 1 finishes the host activity if the fragment has one.
                    Activity activity = fidoRegisterFragment.getHostActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else if (branch == i) {
                    Activity hostActivity = fidoRegisterFragment.getHostActivity();
                    // The device counts as insecure when there is no host activity or reading the
                    // keyguard service throws IllegalStateException.
                    boolean deviceSecure = false;
                    if (hostActivity != null) {
                        try {
                            Object systemService = hostActivity.getSystemService("keyguard");
                            deviceSecure = ((KeyguardManager) systemService).isDeviceSecure();
                        } catch (IllegalStateException e) {
                        }
                    }
                    // Registration starts only on a device with a secure lock screen, in the view
                    // model's scope with its challenge exception handler; otherwise the
                    // register-unset dialog is shown.
                    if (deviceSecure) {
                        FidoRegistrationViewModel registrationModel = fidoRegisterFragment.getViewModel();
                        CoroutineLauncher.launch(ViewModelKt.a(registrationModel), registrationModel.getRegChallengeExceptionHandler(), null, new StartFido2RegistrationCoroutine(registrationModel, null), i);
                    } else {
                        AppCompatActivity host = fidoRegisterFragment.getHostActivity();
                        // Each dialog appears only when the host is a FidoAuthActivity, on the
                        // fragment's child fragment manager; any other host shows nothing.
                        if (!(host instanceof FidoAuthActivity)) {
                            host = null;
                        }
                        FidoAuthActivity authActivity = (FidoAuthActivity) host;
                        if (authActivity != null) {
                            FragmentManager dialogManager = fidoRegisterFragment.getChildFragmentManager();
                            authActivity.showRegisterUnsetDialog(dialogManager);
                        }
                    }
                } else if (branch == 3) {
                    AppCompatActivity host2 = fidoRegisterFragment.getHostActivity();
                    if (!(host2 instanceof FidoAuthActivity)) {
                        host2 = null;
                    }
                    FidoAuthActivity authActivity2 = (FidoAuthActivity) host2;
                    if (authActivity2 != null) {
                        FragmentManager dialogManager2 = fidoRegisterFragment.getChildFragmentManager();
                        authActivity2.showRegisterMaxDialog(dialogManager2);
                    }
                }
                return Unit.INSTANCE;
            default:
                ((TextWatcher) this.target).afterTextChanged(new SpannableStringBuilder((String) obj));
                return Unit.INSTANCE;
        }
    }
}
