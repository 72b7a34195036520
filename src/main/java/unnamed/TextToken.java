/*
 * Token that marks a span of a char array through inclusive start and end indices, with end left
 * at Long.MAX_VALUE while the token is still open. setEnd closes the token once and adds it to its
 * parent container, and getText and toString cut the span out of the array. Equality and hashing
 * cover the chars, both indices and the parent. The numeric getters delegate only when the
 * instance is a FloatValue, and otherwise return NaN or 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class TextToken implements Cloneable {
	public TokenContainer parent;
	public final char[] chars;
	public long start = -1L;
	/**
	 * Long.MAX_VALUE here means the token has not been closed yet.
	 */
	public long end = Long.MAX_VALUE;

	public TextToken(char[] array) {
		this.chars = array;
	}

	@Override
	public TextToken clone() {
		try {
			// The clone is shallow, so it shares the chars array and the parent with the original.
			return (TextToken)super.clone();
		} catch(CloneNotSupportedException e) {
			// This class implements Cloneable, so Object.clone does not throw here.
			throw new AssertionError();
		}
	}

	@Override
	public boolean equals(Object object) {
		if(this == object) {
			return true;
		} else if(!(object instanceof TextToken)) {
			return false;
		} else {
			TextToken other = (TextToken)object;
			if(this.start != other.start) {
				return false;
			} else if(this.end != other.end) {
				return false;
			} else if(!Arrays.equals(this.chars, other.chars)) {
				return false;
			} else if(!Objects.equals(this.parent, other.parent)) {
				return false;
			} else {
				return true;
			}
		}
	}

	public final String getText() {
		String text = new String(this.chars);
		// Empty chars return "" before any substring call, so the indices are never used.
		if(text.length() < 1) {
			return "";
		} else if(this.end != Long.MAX_VALUE && this.end >= this.start) {
			// end is inclusive. For start 2 and end 4, the text is chars 2 through 4, which is
			// three characters.
			return text.substring((int)this.start, (int)this.end + 1);
		} else {
			// An open token, or one whose end comes before its start, yields only the single
			// character at start.
			return text.substring((int)this.start, (int)this.start + 1);
		}
	}

	public float getFloatValue() {
		if(!(this instanceof FloatValue)) {
			return Float.NaN;
		} else {
			return ((FloatValue)this).getFloatValue();
		}
	}

	@Override
	public int hashCode() {
		int result = Arrays.hashCode(this.chars) * 31;
		long start = this.start;
		long end = this.end;
		TokenContainer parent = this.parent;
		return (((result + (int)(start ^ start >>> 32)) * 31 + (int)(end ^ end >>> 32)) * 31 + (parent != null ? parent.hashCode() : 0)) * 31;
	}

	public int getIntValue() {
		if(!(this instanceof FloatValue)) {
			return 0;
		} else {
			return ((FloatValue)this).getIntValue();
		}
	}

	public final String getSimpleName() {
		String name = this.getClass().toString();
		// Class.toString gives "class a.b.Foo", so the text after the last dot is "Foo".
		return name.substring(name.lastIndexOf('.') + 1);
	}

	public final void setEnd(long end) {
		// Only the first call takes effect. Later calls neither move end nor add the token to the
		// parent again.
		if(this.end == Long.MAX_VALUE) {
			this.end = end;
			TokenContainer parent = this.parent;
			if(parent != null) {
				parent.add(this);
			}
		}
	}

	@Override
	public String toString() {
		// An open token, or one whose start is past its end, prints its class and indices instead
		// of text, so substring is never called on bad bounds.
		if(this.start > this.end || this.end == Long.MAX_VALUE) {
			StringBuilder builder = new StringBuilder().append(this.getClass()).append(" (INVALID, ").append(this.start).append("-");
			return BuilderSuffix.appendLong(this.end, ")", builder);
		} else {
			String text = new String(this.chars).substring((int)this.start, (int)this.end + 1);
			return new StringBuilder(this.getSimpleName()).append(" (").append(this.start).append(" : ").append(this.end).append(") <<")
					.append(text).append(">>").toString();
		}
	}
}
