package unnamed;

/** Runs a positioner request and stores its result in a Ref. */
public final class wh {
    public final v56 result;
    public final vh request;

    public wh(v56 result, vh request) {
        this.result = result;
        this.request = request;
    }
}
