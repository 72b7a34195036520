package unnamed;

/** An element index that the serializer does not know (kotlinx UnknownFieldException). */
public final class t08 extends IllegalArgumentException {
    public t08(int index) {
        super("An unknown field for index " + index);
    }
}
