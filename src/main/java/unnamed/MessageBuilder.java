package unnamed;

/** Builds an error message around a value. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
