/*
 * Builds one formatter lazily for each thread, because SimpleDateFormat is not synchronized and
 * keeps mutable state between calls.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** The crash/log SDK's timestamp format (ISO 8601 in UTC), one per thread. */
public final class DateFormats {
    public static final ThreadLocal<DateFormat> FORMATTER = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // The quoted 'Z' is only literal text, so without this zone the device's local time
            // would be printed before it.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }
    };

    private DateFormats() {
    }
}
