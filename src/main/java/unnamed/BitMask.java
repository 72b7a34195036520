/*
 * Bit set sized by the layout's element count e(); positions at or past that count start set, and
 * up to 64 positions fit in lowMask alone.
 */
package unnamed;

public final class BitMask {
    public final os6 layout;
    public final oi3$a scope;
    public long lowMask;
    public final long[] words;
    public static final long[] EMPTY_WORDS = new long[0];

    public BitMask(os6 sd, oi3$a scope) {
        sd.getClass();
        this.layout = sd;
        this.scope = scope;
        final int count = sd.e();
        if (count <= 64) {
            // Java masks long shift distances to six bits, so -1L << 64 would give -1L and mark
            // every real position; a count of 64 needs the explicit 0.
            this.lowMask = ((count == 64) ? 0L : (-1L << count));
            this.words = BitMask.EMPTY_WORDS;
            return;
        }
        this.lowMask = 0L;
        // Beyond 64, lowMask holds positions 0–63 and words the rest: a count of 100 gives (99 >>>
        // 6) = 1 word for positions 64–127.
        final long[] words = new long[count - 1 >>> 6];
        if ((count & 0x3F) != 0x0) {
            // bits past the element count in the last word are marked as set
            words[words.length - 1] = -1L << count;
        }
        this.words = words;
    }
}
