package unnamed;

/** A serializer that the share-account cipher hands to its JSON codec. */
public interface vs {
}
