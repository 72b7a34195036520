package unnamed;

import androidx.compose.material3.Typography;

/**
 * The shrunk name of material3's {@link Typography}: the fifteen styles, display to label, then
 * their fifteen emphasized forms in the same order.
 */
public final class ey7 {
    public final Typography typography;

    public ey7(no7 s0, no7 s1, no7 s2, no7 s3, no7 s4, no7 s5, no7 s6, no7 s7, no7 s8, no7 s9, no7 s10, no7 s11, no7 s12, no7 s13, no7 s14, no7 s15, no7 s16, no7 s17, no7 s18, no7 s19, no7 s20, no7 s21, no7 s22, no7 s23, no7 s24, no7 s25, no7 s26, no7 s27, no7 s28, no7 s29) {
        this.typography = new Typography(
                s0.style, s1.style, s2.style, s3.style, s4.style,
                s5.style, s6.style, s7.style, s8.style, s9.style,
                s10.style, s11.style, s12.style, s13.style, s14.style,
                s15.style, s16.style, s17.style, s18.style, s19.style,
                s20.style, s21.style, s22.style, s23.style, s24.style,
                s25.style, s26.style, s27.style, s28.style, s29.style);
    }
}
