/*
 * Text token carrying a float, where NaN means "not parsed yet". The getters parse the token text
 * on first use and store the result in value. equals and hashCode both read through getFloatValue,
 * so a lazily parsed token compares by its number.
 */
package unnamed;

public final class FloatValue extends TextToken {

	public float value;

	public FloatValue(float value) {
		super(null);
		this.value = value;
	}

	@Override
	public float getFloatValue() {
		// Parsing happens only while value is NaN and the token has at least one character; a NaN
		// with no text stays NaN.
		if (Float.isNaN(value) && this.chars != null && this.chars.length >= 1) {
			value = Float.parseFloat(getText());
		}
		return value;
	}

	@Override
	public int getIntValue() {
		if (Float.isNaN(value) && this.chars != null && this.chars.length >= 1) {
			// The integer parse is stored as a float and truncated on return, e.g. text "7" gives
			// 7.0f and then 7.
			value = Integer.parseInt(getText());
		}
		return (int) value;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o instanceof FloatValue) {
			final float f1 = getFloatValue();
			final float f2 = ((FloatValue) o).getFloatValue();
			// Two NaNs count as equal here, unlike the == comparison below.
			if (Float.isNaN(f1) && Float.isNaN(f2)) return true;
			return f1 == f2;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Zero hashes to 0, and -0.0f != 0.0f is false, so -0.0f also hashes to 0; this stays
		// consistent with equals, where 0.0f == -0.0f.
		result = 31 * result + (getFloatValue() != 0.0f ? Float.floatToIntBits(getFloatValue()) : 0);
		return result;
	}

}
