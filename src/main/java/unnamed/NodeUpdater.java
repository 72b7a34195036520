package unnamed;

/** Joins text: {@code builder + middle + end}. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
