/*
 * Holds one breadcrumb: a message, a type that starts as MANUAL, a timestamp and a concurrent
 * metadata map. addMetadata swaps null keys and values for the text "null" because
 * ConcurrentHashMap rejects nulls. toMap builds an ordered plain map from the breadcrumb,
 * formatting the timestamp with the current thread's formatter. It turns any metadata value that
 * is not a string, number, boolean or character into text. toString gives a short debug form.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class Breadcrumb {
    public String message;
    public BreadcrumbType type = BreadcrumbType.MANUAL;
    public ConcurrentHashMap metadata = new ConcurrentHashMap<>();
    public final Date timestamp;

    /**
     * Treats timeMillis as epoch milliseconds read through a UTC calendar, so the stored Date is
     * exactly that instant.
     */
    public Breadcrumb(long timeMillis) {
        ThreadLocal formatter = DateFormats.FORMATTER;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeMillis);
        this.timestamp = calendar.getTime();
    }

    /**
     * Stamps the breadcrumb with the current time.
     */
    public Breadcrumb() {
        this.timestamp = new Date();
    }

    /**
     * A later call with the same key overwrites the earlier value.
     */
    public final void addMetadata(Object value, String key) {
        if (key == null) {
            key = "null";
        }
        if (value == null) {
            value = "null";
        }
        // metadata starts non-null, so it is null only if a caller set the public field to null.
        // Re-checking under the lock makes sure just one replacement map is created.
        ConcurrentHashMap map = this.metadata;
        if (map == null) {
            synchronized (this) {
                map = this.metadata;
                if (map == null) {
                    map = new ConcurrentHashMap<>();
                    this.metadata = map;
                }
                NoResult unit = NoResult.INSTANCE;
            }
        }
        map.put(key, value);
    }

    public final void setType(BreadcrumbType breadcrumbType) {
        this.type = breadcrumbType;
    }

    /**
     * Keys go into a LinkedHashMap in this order: message (only when non-null), type, timestamp,
     * then data, so iteration follows that order.
     */
    public final LinkedHashMap toMap() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        String message = this.message;
        if (message != null) {
            linkedHashMap.put("message", message);
        }
        linkedHashMap.put("type", this.type.toString());
        ThreadLocal formatter = DateFormats.FORMATTER;
        Date date = this.timestamp;
        Object dateFormat = DateFormats.FORMATTER.get();
        if (dateFormat != null) {
            String formatted = ((DateFormat) dateFormat).format(date);
            linkedHashMap.put("timestamp", formatted);
            ConcurrentHashMap data = new ConcurrentHashMap<>();
            ConcurrentHashMap metadata = this.metadata;
            if (metadata != null) {
                for (Map.Entry entry : (Set<Map.Entry>) metadata.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    String text = "null";
                    if (key == null) {
                        key = "null";
                    }
                    // Strings, numbers, booleans and characters are stored unchanged. Any other
                    // value is stored as its toString, and a null value or null toString becomes
                    // "null". For example, a list [1, 2] is stored as the text "[1, 2]".
                    if (!(value instanceof String) && !(value instanceof Number) && !(value instanceof Boolean)
                            && !(value instanceof Character)) {
                        if (value != null) {
                            String valueText = value.toString();
                            if (valueText != null) {
                                text = valueText;
                            }
                        }
                        data.put(key, text);
                        continue;
                    }
                    data.put(key, value);
                }
            }
            // The "data" key is left out entirely when the metadata is empty or missing.
            if (!data.isEmpty()) {
                linkedHashMap.put("data", data);
            }
            return linkedHashMap;
        }
        // Reached only when the current thread has no formatter.
        FormatErrors.fail("Unable to find valid date formatter");
        return null;
    }

    @Override
    public final String toString() {
        // The message prints as "null" when unset, and the metadata map is added only when it is
        // non-empty.
        StringBuilder builder = new StringBuilder("Breadcrumb(");
        builder.append(message);
        builder.append(", ");
        builder.append(type);
        ConcurrentHashMap metadata = this.metadata;
        if (metadata != null && !metadata.isEmpty()) {
            builder.append(", ");
            builder.append(this.metadata);
        }
        return builder.append(")").toString();
    }
}
