package unnamed;

/** The base of {@link WrapperAdapter}: made with the {@link cg3} it hands on to. */
public abstract class az {
    public final cg3 delegate;

    public az(cg3 delegate) {
        this.delegate = delegate;
    }
}
