package unnamed;

/** A traced section. */
public class TraceSpan {
    public static final TraceSpan ROOT = new TraceSpan();

    public void start() {
    }
}
