package unnamed;

/** An entry whose members {@link SetUnion} collects; null when it has none to tell. */
public interface SourceEntry {
    Iterable<SetMember> members();
}
