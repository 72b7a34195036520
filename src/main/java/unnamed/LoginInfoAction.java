/*
 * Re-invocation callback for the login info view. When called with a composer, it renders
 * LoginInfoView again with the captured state, configuration, event handler and dismiss handler.
 */
package unnamed;

import com.belmevik.workslogin.config.LoginInfoViewConfiguration;

public final class LoginInfoAction implements Function2 {

    public final LoginInfoUiState viewModel;
    public final LoginInfoViewConfiguration configuration;
    public final Function1 onEvent;
    public final NoArgFunction onDismiss;
    public final int changed;

    public LoginInfoAction(LoginInfoUiState loginInfoUiState, LoginInfoViewConfiguration loginInfoViewConfiguration, Function1 function1, NoArgFunction noArgFunction, int changed) {
        this.viewModel = loginInfoUiState;
        this.configuration = loginInfoViewConfiguration;
        this.onEvent = function1;
        this.onDismiss = noArgFunction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Ignores the incoming int; the captured flags get bit 1 set and pass through
        // ComposeUtil.updateFlags before rendering.
        LoginInfoView.render(this.viewModel, this.configuration, this.onEvent, this.onDismiss, (Composer) obj, ComposeUtil.updateFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
