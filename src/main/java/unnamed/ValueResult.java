/*
 * Result of reading a typed value. The variants are Value with a string, TypeMismatch with
 * expected and actual type names, UnsupportedType, a shared Missing, and Failure carrying the
 * thrown exception. Each variant defines equals, hashCode and toString over its own fields, so
 * results compare by content.
 */
package unnamed;

public interface ValueResult<T> {

	final class Value<T> implements ValueResult<T> {

		/**
		 * Held as a String whatever T is.
		 */
		public final String value;

		public Value(String value) {
			this.value = value;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o instanceof ValueResult.Value) {
				final ValueResult.Value other = (ValueResult.Value) o;
				// value must be non-null, because equals and hashCode both call methods on it
				// directly.
				return value.equals(other.value);
			}
			return false;
		}

		@Override
		public int hashCode() {
			return value.hashCode();
		}

		@Override
		public String toString() {
			return "Value(value=" + value + ")";
		}
	}

	final class TypeMismatch implements ValueResult {

		public final String expectedType;

		public final String actualType;

		public TypeMismatch(String expectedType, String actualType) {
			this.expectedType = expectedType;
			this.actualType = actualType;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof ValueResult.TypeMismatch)) return false;
			final ValueResult.TypeMismatch other = (ValueResult.TypeMismatch) o;
			if (!Equality.areEqual(expectedType, other.expectedType)) return false;
			return Equality.areEqual(actualType, other.actualType);
		}

		@Override
		public int hashCode() {
			// expectedType must be non-null for hashCode, while a null actualType hashes as 0;
			// equals tolerates null in both fields.
			final int result = expectedType.hashCode() * 31;
			return result + (actualType == null ? 0 : actualType.hashCode());
		}

		@Override
		public String toString() {
			return StringConcat5.join("TypeMismatch(expectedType=", expectedType, ", actualType=", actualType, ")");
		}
	}

	final class UnsupportedType implements ValueResult {

		public final String expectedType;

		public UnsupportedType(String expectedType) {
			this.expectedType = expectedType;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof ValueResult.UnsupportedType)) return false;
			final ValueResult.UnsupportedType other = (ValueResult.UnsupportedType) o;
			return Equality.areEqual(expectedType, other.expectedType);
		}

		@Override
		public int hashCode() {
			return expectedType.hashCode();
		}

		@Override
		public String toString() {
			return StringConcat3.join("UnsupportedType(expectedType=", expectedType, ")");
		}
	}

	final class Missing implements ValueResult {

		/**
		 * Shared instance, though equals also accepts any other Missing instance, and all share
		 * one fixed hash.
		 */
		public static final ValueResult.Missing INSTANCE = new ValueResult.Missing();

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			return o instanceof ValueResult.Missing;
		}

		@Override
		public int hashCode() {
			return 2109270008;
		}

		@Override
		public String toString() {
			return "Missing";
		}
	}

	final class Failure implements ValueResult {

		public final String expectedType;

		public final Exception exception;

		public Failure(String expectedType, Exception exception) {
			this.expectedType = expectedType;
			this.exception = exception;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof ValueResult.Failure) {
					final ValueResult.Failure other = (ValueResult.Failure) o;
					// Compares exceptions with their own equals, which for Exception is identity
					// unless a subclass overrides it. Two Failures therefore usually match only
					// when they share one exception object.
					if (Equality.areEqual(expectedType, other.expectedType) && exception.equals(other.exception)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Both fields must be non-null for hashCode to succeed.
			final int result = expectedType.hashCode() * 31;
			return exception.hashCode() + result;
		}

		@Override
		public String toString() {
			return "Failure(expectedType=" + expectedType + ", exception=" + exception + ")";
		}
	}
}
