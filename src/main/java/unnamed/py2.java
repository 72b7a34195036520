package unnamed;

import com.google.firebase.heartbeatinfo.HeartBeatResult;

import java.util.List;

/** Firebase's {@link HeartBeatResult} under its shrunk name: {@link #b} the user agent, {@link #a} the dates used. */
public abstract class py2 extends HeartBeatResult {
    public abstract List<String> a();

    public abstract String b();

    @Override
    public List<String> getUsedDates() {
        return a();
    }

    @Override
    public String getUserAgent() {
        return b();
    }
}
