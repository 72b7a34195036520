package unnamed;

import android.app.Notification;

/** Holds the platform notification builder that styles apply to. */
public final class NotificationBuilderWrapper {
    public final Notification.Builder builder;

    public NotificationBuilderWrapper(Notification.Builder builder) {
        this.builder = builder;
    }
}
