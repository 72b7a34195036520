package unnamed;

/** One state of a {@link DataStorage}, read through a parser. */
public interface Snapshot {
    default <T> T getValue(SnapshotParser<T> parser) {
        return parser.parse(this);
    }

    /** Reads a value out of a snapshot. */
    interface SnapshotParser<T> {
        T parse(Snapshot snapshot);
    }
}
