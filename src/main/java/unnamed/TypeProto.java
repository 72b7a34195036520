package unnamed;

/** A type as a serialized descriptor gives it. */
public class TypeProto {
}
