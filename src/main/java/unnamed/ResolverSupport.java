package unnamed;

/** What a class-loader resolver builds beside itself. */
public final class ResolverSupport {
}
