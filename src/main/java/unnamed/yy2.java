package unnamed;

/** A shrunk name: the run of a chain of widgets. */
public abstract class yy2 extends td8 {
}
