/*
 * Decides whether two same-named function descriptors are overridable from the hasNoNext test on
 * each, always reporting condition type BOTH.
 */
package unnamed;

public final class OverridabilityChecker implements OverridabilityCondition {
	@Override
	public final ConditionType overridabilityResult() {
		return ConditionType.BOTH;
	}

	@Override
	public final OverridabilityResult checkOverridability(Descriptor superDescriptor, Descriptor subDescriptor, Context context) {
		superDescriptor.getClass();
		subDescriptor.getClass();
		// Both hasNoNext gives OVERRIDABLE, exactly one gives INCOMPATIBLE and neither gives
		// UNKNOWN; non-function descriptors or different names also give UNKNOWN.
		return subDescriptor instanceof FunctionDescriptor && superDescriptor instanceof FunctionDescriptor
				&& Intrinsics.areEqual(((FunctionDescriptor) subDescriptor).getName(),
				((FunctionDescriptor) superDescriptor).getName()) ? ColorSpaceUtils.hasNoNext(
				(FunctionDescriptor) subDescriptor) && ColorSpaceUtils.hasNoNext((FunctionDescriptor) superDescriptor) ?
				OverridabilityResult.OVERRIDABLE :
				ColorSpaceUtils.hasNoNext((FunctionDescriptor) subDescriptor) || ColorSpaceUtils.hasNoNext((FunctionDescriptor) superDescriptor) ?
						OverridabilityResult.INCOMPATIBLE :
						OverridabilityResult.UNKNOWN : OverridabilityResult.UNKNOWN;
	}
}
