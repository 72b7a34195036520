/*
 * Records an access event and decides whether a system notice matches this app and device.
 * reportAccess needs a non-empty cookie and user id. It then stores the current time as the send
 * time and enqueues sendAccessLog with AccessLogCallback. isNoticeApplicable tests the fixed app
 * version and Build.VERSION.RELEASE against each notice's inclusive from/to ranges, using the two
 * version comparisons.
 */
package unnamed;

import android.os.Build;

import com.naver.whaleclass.common.WhaleClassPref;
import com.naver.whaleclass.data.AccessLog;
import com.naver.whaleclass.data.SystemNotice;

import java.util.List;

// Notice version checks and access logging
public final class NoticeViewModel extends BaseModel {
    public final zg4 noticeLoader;

    public NoticeViewModel() {
        super(WhaleClassApiHolder.k);
        WhaleClassApiHolder api = WhaleClassApiHolder.k;
        // noticeLoader receives this view model and the same WhaleClassApiHolder.k instance that
        // is passed to the superclass.
        this.noticeLoader = new zg4(this, api);
    }

    public final void reportAccess() {
        String cookie = WhaleClassLoginKt.getWhaleCookie();
        // Without a cookie or user id, no request is sent and no time is stored.
        if (cookie.length() == 0) {
            return;
        }
        WhaleClassPref pref = new WhaleClassPref(AppContextHolder.context());
        String userId = pref.getUserId();
        if (userId == null || userId.length() == 0) {
            return;
        }
        WhaleClassPref pref2 = new WhaleClassPref(AppContextHolder.context());
        long currentTimeMillis = System.currentTimeMillis();
        Long l = Long.valueOf(currentTimeMillis);
        // The time is written before the request is enqueued, so it is stored even if the call
        // later fails.
        pref2.setSendAccessLogTime(l);
        WhaleClassApiHolder.getWhaleClassService()
                .sendAccessLog(cookie, userId, new AccessLog())
                .enqueue(new AccessLogCallback());
    }

    public static boolean isAtLeastVersion(String version, String target) {
        target.getClass();
        // An empty lower bound sets no limit, so any version passes.
        if (target.equals("")) {
            return true;
        }

        // Entries from ec7.P with a "." separator are compared numerically, position by position,
        // up to the longer list's length.
        List strings = ec7.P(version, new String[]{"."});
        String[] separator2 = new String[]{"."};
        List strings2 = ec7.P(target, separator2);
        int size = Math.max(strings.size(), strings2.size());
        int i = 0;
        while (i < size) {
            int currentParts = 0;
            try {
                // A missing or non-numeric entry throws, and the catch leaves it at 0, so entries
                // [1,2] against [1,2,0] compare as equal.
                currentParts = Integer.parseInt((String) strings.get(i));
            } catch (Exception e) {
            }
            int targetParts = 0;
            try {
                targetParts = Integer.parseInt((String) strings2.get(i));
            } catch (Exception e) {
            }

            // The first differing position decides. For example, [1,10] against [1,9] returns true
            // at the second position. If every position ties, the versions are equal and the
            // result is true.
            if (currentParts > targetParts) return true;
            if (currentParts < targetParts) return false;
            i += 1;
        }
        return true;
    }

    public static boolean isAtMostVersion(String version, String target) {
        target.getClass();
        // An empty upper bound sets no limit, so any version passes.
        if (target.equals("")) {
            return true;
        }
        List currentParts = ec7.P(version, new String[]{"."});
        String[] separator = new String[]{"."};
        List targetParts = ec7.P(target, separator);
        int size = Math.max(currentParts.size(), targetParts.size());
        int i = 0;
        while (i < size) {
            int current = 0;
            try {
                current = Integer.parseInt((String) currentParts.get(i));
            } catch (Exception e) {
            }
            int max = 0;
            try {
                max = Integer.parseInt((String) targetParts.get(i));
            } catch (Exception e) {
            }
            // This is the same walk as isAtLeastVersion with the comparisons reversed. For
            // example, [2,0] against [2,1] returns true at the second position, and equal versions
            // return true.
            if (current < max) return true;
            if (current > max) return false;
            i += 1;
        }
        return true;
    }

    public static boolean isNoticeApplicable(SystemNotice notice) {
        notice.getClass();
        String appVersionFrom = notice.getAppVersionFrom();
        String appVersionTo = notice.getAppVersionTo();
        String deviceVersion = Build.VERSION.RELEASE;
        String osVersionFrom = notice.getOsVersionFrom();
        String osVersionTo = notice.getOsVersionTo();

        // The app version is this fixed string rather than a value read at run time.
        String appVersion = "1.1.11.2";
        boolean appVersionValid = false;

        if (isAtLeastVersion(appVersion, appVersionFrom) && isAtMostVersion(appVersion, appVersionTo)) {
            appVersionValid = true;
        }

        // Build.VERSION.RELEASE is null-checked through getClass before it is compared.
        deviceVersion.getClass();
        boolean osVersionValid = false;
        if (isAtLeastVersion(deviceVersion, osVersionFrom) && isAtMostVersion(deviceVersion, osVersionTo)) {
            osVersionValid = true;
        }

        // A notice applies only when the app version lies in the app range and the OS version lies
        // in the OS range.
        if (appVersionValid && osVersionValid) return true;
        return false;
    }
}
