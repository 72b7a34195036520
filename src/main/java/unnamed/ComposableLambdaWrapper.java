/*
 * Composable callback that calls CircleIndicatorKt.DrawCircle again with the state, modifier and
 * key captured at construction. The composer comes from the first argument, and the change flags
 * come from ComposeUtil.updateChangedFlags(1).
 */
package unnamed;

public final class ComposableLambdaWrapper implements Function2 {
	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		((Integer)p2).intValue();
		int changed = ComposeUtil.updateChangedFlags(1);
		CircleIndicatorKt.DrawCircle(state, modifier, key, composer, changed);
		return Unit.INSTANCE;
	}

	public ComposableLambdaWrapper(IndicatorState state, Modifier modifier, long key, int changed) {
		this.state = state;
		this.modifier = modifier;
		this.key = key;
	}

	public final IndicatorState state;
	public final Modifier modifier;
	public final long key;
}
