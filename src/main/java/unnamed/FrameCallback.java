/*
 * Composable lambda that, when invoked with a Composer and a changed-flags integer, renders
 * FrameContent for the stored dispatcher and session id and returns Unit; the integer argument is
 * only null-checked, and fixed flags are passed on instead.
 */
package unnamed;

public final class FrameCallback implements Function2 {

    public final Modifier3 dispatcher;
    public final long sessionId;

    public FrameCallback(Modifier3 dispatcher, long sessionId, int i) {
        this.dispatcher = dispatcher;
        this.sessionId = sessionId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        FrameContent.render(this.dispatcher, this.sessionId, composer, ComposeUtil.updateChangedFlags(391));
        return Unit.INSTANCE;
    }
}
