package unnamed;

/** The start of a data class's toString: prefix, first value, label, second value, next label. */
public final class LabeledBuilder {
    private LabeledBuilder() {
    }

    public static StringBuilder start(int first, int second, String prefix, String secondLabel, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(secondLabel).append(second).append(nextLabel);
    }
}
