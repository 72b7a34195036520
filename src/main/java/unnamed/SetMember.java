package unnamed;

/** A member of a {@link SourceEntry}. */
public interface SetMember {
}
