package unnamed;

/** A shrunk name: a holder whose k is the font request a callback reports to. */
public final class q85 {
    public Object k;
}
