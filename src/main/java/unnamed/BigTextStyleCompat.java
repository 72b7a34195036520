/*
 * Wraps a block of long text in the platform big-text notification style when applied to a builder
 * wrapper, and reports the support-library class name as its style name.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void apply(NotificationBuilderWrapper notificationBuilderWrapper) {
        Notification.Builder builder = notificationBuilderWrapper.builder;
        // Building the style with the builder attaches it to that builder, so the new object does
        // not need to be kept.
        new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(this.bigText);
    }
}
