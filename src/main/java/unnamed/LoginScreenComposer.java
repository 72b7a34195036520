/*
 * Deferred call of LoginForms.ContinueButton: it keeps the configuration, click callback and
 * change mask. When invoked with a composer it replays the call, and the ignored Integer argument
 * is still unboxed, so a null there throws.
 */
package unnamed;

import com.belmevik.workslogin.config.LoginViewConfiguration;

public final class LoginScreenComposer implements Function2 {

    public final LoginViewConfiguration configuration;
    public final NoArgFunction onClick;

    public final int changed;

    public LoginScreenComposer(LoginViewConfiguration configuration, NoArgFunction onClick, int changed) {
        this.configuration = configuration;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Bit 1 is ORed into the captured mask before updateChangedFlags, so a captured 4 reaches
        // the call as updateChangedFlags(5).
        LoginForms.ContinueButton(configuration, onClick, composer, ComposeUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

}
