/*
 * Holds five byte arrays in public final fields. The constructor stores the references it is given
 * in order, and it does not copy the arrays.
 */
package unnamed;

/** What {@link BytesBundleCreator} reads: five byte arrays (fields 2 to 6). */
public final class BytesBundle {
    public final byte[] challenge;
    public final byte[] tokenA;
    public final byte[] routeA;
    public final byte[] tokenB;
    public final byte[] routeB;

    public BytesBundle(byte[] challenge, byte[] tokenA, byte[] routeA, byte[] tokenB, byte[] routeB) {
        this.challenge = challenge;
        this.tokenA = tokenA;
        this.routeA = routeA;
        this.tokenB = tokenB;
        this.routeB = routeB;
    }
}
