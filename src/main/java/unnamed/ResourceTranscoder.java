package unnamed;

/**
 * Converts a resource of type Z into one of type R, using the given options.
 */
public interface ResourceTranscoder<Z, R> {
    ya6<R> transcode(ya6<Z> resource, yf5 options);
}
