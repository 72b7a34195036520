package unnamed;

/** A notification style (as NotificationCompat.Style): its class name, and how it applies to a builder. */
public abstract class NotificationStyle {
    public abstract String getStyleName();

    public abstract void apply(NotificationBuilderWrapper notificationBuilderWrapper);
}
