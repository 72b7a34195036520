/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern, with JSON null
 * mapping to null both ways. The factory hands out a fresh adapter only for that exact raw type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateTypeAdapter extends TypeAdapter {
	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
		@Override
		public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
			if (type.getRawType() == Date.class) {
				return (TypeAdapter<T>) new SqlDateTypeAdapter(0);
			}
			return null;
		}
	};

	/**
	 * SimpleDateFormat is not thread-safe, so both read and write lock the adapter around it.
	 */
	public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

	private SqlDateTypeAdapter() {}

	@Override
	public final Object read(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		}
		String str = in.nextString();
		Date date;
		synchronized (this) {
			// The formatter's time zone is saved and restored in finally, so a parse that alters
			// it, or throws, leaves it unchanged.
			TimeZone timeZone = format.getTimeZone();
			try {
				java.util.Date parsed = format.parse(str);
				date = new Date(parsed.getTime());
			} catch (ParseException e) {
				// The error message names the offending text and the reader's JSON path.
				throw new JsonSyntaxException("Failed parsing '" + str + "' as SQL Date; at path " + in.getPath(), e);
			} finally {
				format.setTimeZone(timeZone);
			}
		}
		return date;
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		Date date = (Date) value;
		if (date == null) {
			out.nullValue();
			return;
		}
		String formatted;
		synchronized (this) {
			formatted = format.format(date);
		}
		out.value(formatted);
	}

	public SqlDateTypeAdapter(int unused) {
		this();
	}
}
