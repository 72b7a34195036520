package unnamed;

import com.naver.whaleclass.MainActivity;

/**
 * NoticeViewModel's notice loader: asks apiGateway/app/update-info for this OS and lets
 * SystemNoticeSelector show the notice that applies to this app and OS version.
 */
public final class zg4 {
    public final WhaleClassApiHolder api;

    public zg4(NoticeViewModel model, WhaleClassApiHolder api) {
        this.api = api;
    }

    public void load(MainActivity activity) {
        api.getService().appUpdate("android").enqueue(new AppUpdateCallback(new SystemNoticeSelector(activity)));
    }
}
