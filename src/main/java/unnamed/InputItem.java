package unnamed;

/** The item that {@link UnitConsumer} takes. */
public class InputItem {
}
