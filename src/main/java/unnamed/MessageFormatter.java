package unnamed;

/** Joins a message and a value, as the decompiled string templates do. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(int value, String message) {
        return message + value;
    }
}
