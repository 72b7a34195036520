package unnamed;

/**
 * Kind 0 runs the wrapped NoArgFunction; any other kind reports whether the
 * source's key equals the key held by its current state value.
 */
public final class DelegatingInvoker implements NoArgFunction {

	public final int kind;

	public final Object payload;

	public DelegatingInvoker(final int kind, final Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0:
				((NoArgFunction) payload).invoke();
				// The wrapped call's result is dropped; kind 0 always yields UnitValue.
				return UnitValue.INSTANCE;
			default:
				// Every kind other than 0 expects a StateSource payload; any other type throws
				// ClassCastException.
				final StateSource source = (StateSource) payload;
				final StateKey current = source.key;
				final StateValue stateValue = (StateValue) source.state.getValue();
				final StateKey stored;
				// A missing state value or holder counts as a null key, so the result is then true
				// only if the source key is null too.
				if (stateValue == null || stateValue.holder == null) {
					stored = null;
				} else {
					stored = stateValue.holder.key;
				}
				return Equality.areEqual(current, stored);
		}
	}

}
