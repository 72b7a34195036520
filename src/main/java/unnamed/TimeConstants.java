/*
 * Exposes timeout, copied once from wp0.b when the class is initialized.
 */
package unnamed;

public final class TimeConstants {
	public static final long timeout;
	static {
		final int companion = wp0.h;
		timeout = wp0.b;
	}
}
