package unnamed;

/** The shrunk name of OkHttp's database of routes that failed recently. */
public final class bf6 {
}
