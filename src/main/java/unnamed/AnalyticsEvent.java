/*
 * Models three analytics events (a screen shown, a screen ended with a duration, and a session
 * started with optional data about the previous session) and flattens each into a String-keyed
 * map. Each toMap builds keyed tk5 entries and leaves optional entries null when their source is
 * null. It strips those nulls with filterNotNull and hands the rest, in array order, to aj4.j.
 * Equality and hashing compare the constructor fields by value.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsEvent extends JsonModule {
    /**
     * Every event subclass passes 0 to JsonModule through this constructor.
     */
    public AnalyticsEvent() {
        super(0);
    }

    public static final class ScreenStart extends AnalyticsEvent {
        /**
         * Must be non-null, because equals, hashCode and toMap all dereference it.
         */
        public final ScreenInfo screenInfo;

        public ScreenStart(ScreenInfo screenInfo) {
            this.screenInfo = screenInfo;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof ScreenStart) && this.screenInfo.equals(
                    ((ScreenStart) obj).screenInfo));
        }

        @Override
        public final int hashCode() {
            return this.screenInfo.hashCode();
        }

        /**
         * The fixed entries are type "screen_start" and nlog_send_type 1, and screen_type comes
         * from ScreenTypes.toCode(info.type).
         */
        public final Map<String, Object> toMap() {
            tk5 pair = new tk5("type", "screen_start");
            Integer num = 1;
            tk5 pair2 = new tk5("nlog_send_type", num);
            ScreenInfo info = this.screenInfo;
            tk5 pair3 = new tk5("screen_name", info.name);
            tk5 pair4 = new tk5("screen_id", info.id);
            Integer screenType = ScreenTypes.toCode(info.type);
            tk5 pair5 = new tk5("screen_type", screenType);
            String parentName = info.parentName;
            tk5 pair6 = null;
            // A null parentName yields a null entry that filterNotNull later drops, so the map
            // then has no parent_name key at all.
            tk5 pair7 = parentName != null ? new tk5("parent_name", parentName) : null;
            Number parentId = info.parentId;
            if (parentId != null) {
                // intValue narrows any Number to int, so a Long 7 becomes 7 and a Double 7.9
                // becomes 7.
                int intValue = parentId.intValue();
                pair6 = new tk5("parent_id", intValue);
            }
            // parent_name goes before parent_id in the array even though the parent_id entry is
            // built later, in its own branch.
            return aj4.j(ArraysKt.filterNotNull(new tk5[]{pair, pair2, pair3, pair4, pair5, pair7, pair6}));
        }

        @Override
        public final String toString() {
            return "ScreenStart(screenInfo=" + this.screenInfo + ")";
        }
    }

    public static final class ScreenStop extends AnalyticsEvent {
        public final ScreenInfo screenInfo;
        public final long duration;

        public ScreenStop(ScreenInfo screenInfo, long duration) {
            this.screenInfo = screenInfo;
            this.duration = duration;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof ScreenStop) && this.screenInfo.equals(
                    ((ScreenStop) obj).screenInfo) && this.duration == ((ScreenStop) obj).duration);
        }

        @Override
        public final int hashCode() {
            // Equals 31 * screenInfo.hashCode() + Long.hashCode(duration), so a screenInfo hash of
            // 2 with duration 5 gives 62 + 5 = 67.
            return Long.hashCode(this.duration) + (this.screenInfo.hashCode() * 31);
        }

        /**
         * Same layout as ScreenStart.toMap, but type is "screen_end" and a screen_duration entry
         * holding the boxed Long goes before the optional parent entries.
         */
        public final Map<String, Object> toMap() {
            tk5 pair = new tk5("type", "screen_end");
            Integer num = 1;
            tk5 pair2 = new tk5("nlog_send_type", num);
            ScreenInfo info = this.screenInfo;
            tk5 pair3 = new tk5("screen_name", info.name);
            tk5 pair4 = new tk5("screen_id", info.id);
            Integer screenType = ScreenTypes.toCode(info.type);
            tk5 pair5 = new tk5("screen_type", screenType);
            Long valueOf = Long.valueOf(this.duration);
            tk5 pair6 = new tk5("screen_duration", valueOf);
            String parentName = info.parentName;
            tk5 pair7 = null;
            tk5 pair8 = parentName != null ? new tk5("parent_name", parentName) : null;
            Number parentId = info.parentId;
            if (parentId != null) {
                int intValue = parentId.intValue();
                pair7 = new tk5("parent_id", intValue);
            }
            return aj4.j(ArraysKt.filterNotNull(new tk5[]{pair, pair2, pair3, pair4, pair5, pair6, pair8, pair7}));
        }

        @Override
        public final String toString() {
            return "ScreenStop(screenInfo=" + this.screenInfo + ", duration=" + this.duration + ")";
        }
    }

    public static final class SessionStart extends AnalyticsEvent {
        public final String screenName;
        /**
         * May be null, meaning no previous session: equals uses Intrinsics.areEqual and hashCode
         * substitutes 0, while screenName must be non-null.
         */
        public final SessionInfo prevSessionInfo;

        public SessionStart(String screenName, SessionInfo prevSessionInfo) {
            this.screenName = screenName;
            this.prevSessionInfo = prevSessionInfo;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof SessionStart) && this.screenName.equals(
                    ((SessionStart) obj).screenName) && Intrinsics.areEqual(this.prevSessionInfo,
                    ((SessionStart) obj).prevSessionInfo));
        }

        @Override
        public final int hashCode() {
            int hashCode = this.screenName.hashCode();
            SessionInfo prev = this.prevSessionInfo;
            // With a screenName hash of 3 and a null prevSessionInfo the result is 3 * 31 + 0 =
            // 93.
            return hashCode * 31 + (prev != null ? prev.hashCode() : 0);
        }

        public final Map<String, Object> toMap() {
            tk5 pair = new tk5("type", "session_start");
            Integer num = 1;
            tk5 pair2 = new tk5("nlog_send_type", num);
            tk5 pair3 = new tk5("screen_name", this.screenName);
            SessionInfo prev = this.prevSessionInfo;
            tk5 pair4 = null;
            // All four prev_ entries hang on the same null check, so they appear together or not
            // at all.
            tk5 pair5 = prev != null ? new tk5("prev_session_id", prev.sessionId) : null;
            tk5 pair6 = prev != null ? new tk5("prev_evt_ts", prev.eventTimestamp) : null;
            tk5 pair7 = prev != null ? new tk5("prev_duration", prev.duration) : null;
            if (prev != null) {
                pair4 = new tk5("prev_evt_type", SessionEventType.typeName(prev.eventType));
            }
            return aj4.j(ArraysKt.filterNotNull(new tk5[]{pair, pair2, pair3, pair5, pair6, pair7, pair4}));
        }

        @Override
        public final String toString() {
            return "SessionStart(screenName=" + this.screenName + ", prevSessionInfo=" + this.prevSessionInfo + ")";
        }
    }
}
