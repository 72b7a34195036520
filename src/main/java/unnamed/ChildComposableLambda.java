/*
 * Composable callback that calls LoginForms.IdLoginButton again with the flag, callback and
 * modifier it captured. The composer comes from the first argument, the Integer argument is
 * ignored, and the change flags are derived from the constant 385.
 */
package unnamed;

public final class ChildComposableLambda implements Function2 {
	public ChildComposableLambda(int changed, NoArgFunction callback, Modifier modifier, boolean flag) {
		this.flag = flag;
		this.callback = callback;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		((Integer)p2).intValue();
		int changed = ComposeUtil.updateChangedFlags(385);
		LoginForms.IdLoginButton(flag, callback, modifier, composer, changed);
		return Unit.INSTANCE;
	}

	public final boolean flag;
	public final NoArgFunction callback;
	public final Modifier modifier;
}
