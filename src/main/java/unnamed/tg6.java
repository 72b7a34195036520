package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

/**
 * The data transport's SQLite event store under its shrunk name: its wall clock {@code l}, the
 * package name {@code o} and its database {@link #k}; {@link a} is a step run on a query's cursor.
 */
public final class tg6 {
    public final b l;
    public final Provider<String> o;
    public final SQLiteOpenHelper helper;

    public tg6(b wallClock, SQLiteOpenHelper helper, Provider<String> packageName) {
        this.l = wallClock;
        this.helper = helper;
        this.o = packageName;
    }

    public SQLiteDatabase k() {
        return this.helper.getWritableDatabase();
    }

    public interface a<T> {
        T apply(Object input);
    }

    /** The data transport's {@link Clock}: {@link #a} is the time now in milliseconds. */
    public interface b extends Clock {
        long a();

        @Override
        default long getTime() {
            return a();
        }
    }
}
