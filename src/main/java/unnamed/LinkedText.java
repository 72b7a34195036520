package unnamed;

/** A text with links, as {@link IntegerCallbackBinder} hands it on. */
public class LinkedText {
}
