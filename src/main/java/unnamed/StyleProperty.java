/*
 * Mutable property record whose toString appends a value formatted by type code to the name: 902
 * as hex, 900 as int, 901 as float, 903 as the literal "null", and anything else as "????".
 */
package unnamed;

public final class StyleProperty {

	public String name;

	public int type;

	public int intValue;

	public float floatValue;

	@Override
	public String toString() {
		String output = name;

		output = PropertyFormatter.append(new StringBuilder(), output, ':');
		switch (type) {
			case 902:
				output += "#";
				// Left-pads to eight hex digits and keeps the last eight, e.g. 255 gives
				// "000000ff" and -1 gives "ffffffff".
				String hex = "00000000"
					+ Integer.toHexString(intValue);
				hex = hex
					.substring(hex.length() - 8);
				output += hex;
				break;
			case 900:
				output += intValue;
				break;
			case 901:
				output += floatValue;
				break;
			case 903:
				output += "null";
				break;
			default:
				output += "????";
		}

		return output;
	}

}
