/*
 * Holds the suspended state of LoginManager.logoutByWebView. label records where the call stopped
 * and result records the value it resumes with.
 */
package unnamed;

@DebugMetadata(c = "com.belmevik.workslogin.LoginManager", f = "LoginManager.kt", l = {480, 481}, m = "logoutByWebView", v = 1)
public final class LogoutContinuation extends ResumableContinuation {
    public int label;
    public Object result;
    public final LoginManager manager;
    public LogoutController client;
    public Function1 stepOne;
    public Function1 stepTwo;

    public LogoutContinuation(LoginManager manager, ResumableContinuation resumable) {
        super(resumable);
        this.manager = manager;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags the re-entry. logoutByWebView is then called with
        // null arguments and with this object as its continuation.
        this.label = this.label | Integer.MIN_VALUE;
        LoginManager loginManager = this.manager;
        return loginManager.logoutByWebView(null, null, null, this);
    }
}
