/*
 * Constant that holds a string value. Its type resolves to the string type from the key's
 * built-ins, and toString wraps the value in double quotes.
 */
package unnamed;

public final class QuotedStringValue extends ConstantValue<String> {
	@Override
	public final ValueType resolve(ClassDescriptorKey key) {
		key.getClass();
		ValueType resolver = key.getBuiltIns().getStringType();
		return resolver;
	}

	@Override
	public final String toString() {
		return BuilderWrap.appendValue(new StringBuilder("\""), this.value, '"');
	}

	public QuotedStringValue(Object newContent) {
		super(newContent);
	}
}
