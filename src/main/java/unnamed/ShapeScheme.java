/*
 * Immutable value holding eight z81 corner shapes, with equals, hashCode and toString defined over
 * all eight. The no-argument constructor fills every slot from qv6 constants, while the
 * eight-argument one takes them in size order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Set of corner shapes, from extra small to extra-extra large.
 */
public final class ShapeScheme {
	public final z81 extraExtraLarge;
	public final z81 extraLarge;
	public final z81 extraLargeIncreased;
	public final z81 extraSmall;
	public final z81 large;
	public final z81 largeIncreased;
	public final z81 medium;
	public final z81 small;

	public ShapeScheme() {
		// qv6.f is passed as extraLarge and qv6.e as largeIncreased, following the parameter order
		// rather than the letter order.
		this(qv6.a, qv6.b, qv6.c, qv6.d, qv6.f, qv6.e, qv6.g, qv6.h);
	}

	public ShapeScheme(z81 extraSmall, z81 small, z81 medium, z81 large, z81 extraLarge, z81 largeIncreased, z81 extraLargeIncreased, z81 extraExtraLarge) {
		this.extraSmall = extraSmall;
		this.small = small;
		this.medium = medium;
		this.large = large;
		this.extraLarge = extraLarge;
		this.largeIncreased = largeIncreased;
		this.extraLargeIncreased = extraLargeIncreased;
		this.extraExtraLarge = extraExtraLarge;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ShapeScheme)) {
			return false;
		} else {
			ShapeScheme scheme = (ShapeScheme)other;
			z81 otherExtraSmall = scheme.extraSmall;
			// Intrinsics.areEqual treats two nulls as equal; fields are compared in constructor
			// order, and the first mismatch returns false.
			if (!Intrinsics.areEqual((Object)this.extraSmall, otherExtraSmall)) {
				return false;
			} else if (!Intrinsics.areEqual((Object)this.small, scheme.small)) {
				return false;
			} else if (!Intrinsics.areEqual((Object)this.medium, scheme.medium)) {
				return false;
			} else if (!Intrinsics.areEqual((Object)this.large, scheme.large)) {
				return false;
			} else if (!Intrinsics.areEqual((Object)this.extraLarge, scheme.extraLarge)) {
				return false;
			} else if (!Intrinsics.areEqual((Object)this.largeIncreased, scheme.largeIncreased)) {
				return false;
			} else if (!Intrinsics.areEqual((Object)this.extraLargeIncreased, scheme.extraLargeIncreased)) {
				return false;
			} else {
				return Intrinsics.areEqual((Object)this.extraExtraLarge, scheme.extraExtraLarge);
			}
		}
	}

	@Override
	public int hashCode() {
		// Fields are folded in constructor order as h = h * 31 + next, so two schemes that are
		// equal by equals get the same hash.
		return ((((((this.extraSmall.hashCode() * 31 + this.small.hashCode()) * 31 + this.medium.hashCode()) * 31 + this.large.hashCode()) * 31 + this.extraLarge.hashCode()) * 31 + this.largeIncreased.hashCode()) * 31 + this.extraLargeIncreased.hashCode()) * 31 + this.extraExtraLarge.hashCode();
	}

	@Override
	public String toString() {
		// The label reads Shapes, and largeIncreased is printed before extraLarge, unlike the
		// field order.
		return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", " +
		"extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extraLargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
	}
}
