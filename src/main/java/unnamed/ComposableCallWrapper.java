/*
 * Replays a stored call as a composable lambda. When invoked with a composer, it forwards the
 * captured receiver, argument, key and extra to CallDispatcher, together with changed flags
 * derived from 1.
 */
package unnamed;

public final class ComposableCallWrapper implements Func2 {
	public final CallReceiver receiver;
	public final Object argument;
	public final int key;
	public final Object extra;

	public ComposableCallWrapper(CallReceiver receiver, Object argument, int key, Object extra, int flags) {
		this.receiver = receiver;
		this.argument = argument;
		this.key = key;
		this.extra = extra;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		UiComposer composer = (UiComposer) o;
		int changed = ComposeUtil.updateChangedFlags(1);
		CallDispatcher.dispatch(receiver, argument, key, extra, composer, changed);
		return UnitValue.INSTANCE;
	}
}
