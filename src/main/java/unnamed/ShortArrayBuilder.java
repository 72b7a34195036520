/*
 * Growable short buffer: size counts the used elements, and a returns a copy trimmed to that size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends tv5<short[]> {
    public short[] buffer;
    public int size;

    @Override
    public Object a() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    /**
     * Grows to the larger of twice the current length and i: length 8 with i 10 gives 16, with i
     * 20 gives 20; a buffer already long enough is left alone.
     */
    @Override
    public void b(int i) {
        short[] current = this.buffer;
        if (current.length < i) {
            int length = current.length * 2;
            if (length > i) {
                i = length;
            }
            this.buffer = Arrays.copyOf(current, i);
        }
    }

    @Override
    public int d() {
        return this.size;
    }
}
