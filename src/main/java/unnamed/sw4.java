package unnamed;

/** A shrunk name: what gives a back stack entry its view model store. */
public interface sw4 {
}
