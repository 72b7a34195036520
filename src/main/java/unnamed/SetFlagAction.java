/*
 * Singleton one-argument lambda that sets enabled to true on the given FlagScope and returns the
 * unit value.
 */
package unnamed;

public final class SetFlagAction extends BaseLambda implements Func1 {
	public static final SetFlagAction INSTANCE = new SetFlagAction(1);

	@Override
	public final Object invoke(Object o) {
		FlagScope scope = (FlagScope) o;
		scope.enabled = true;
		return UnitValue.INSTANCE;
	}

	public SetFlagAction(int arity) {
		super(arity);
	}
}
