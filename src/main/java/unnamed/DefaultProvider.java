/*
 * qa1 implementation whose a() always returns the shared gg3.a instance.
 */
package unnamed;

public final class DefaultProvider implements qa1 {
    @Override
    public final of7 a() {
        return gg3.a;
    }
}
