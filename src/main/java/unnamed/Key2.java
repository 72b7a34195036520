package unnamed;

/** The first part of a {@link StreamPair}. */
public class Key2 {
}
