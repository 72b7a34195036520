/*
 * Builds an ey7 from fifteen no7 values read from ky7, passing the same fifteen twice in the same
 * order for thirty constructor arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultSchemeProvider implements Function0 {
    @Override
    public Object invoke() {
        // Argument order follows these local names, not ky7's field letters: fields d–i come
        // first, then m–o, then a–c, then j–l.
        no7 displayLarge = ky7.d;
        no7 displayMedium = ky7.e;
        no7 displaySmall = ky7.f;
        no7 headlineLarge = ky7.g;
        no7 headlineMedium = ky7.h;
        no7 headlineSmall = ky7.i;
        no7 titleLarge = ky7.m;
        no7 titleMedium = ky7.n;
        no7 titleSmall = ky7.o;
        no7 bodyLarge = ky7.a;
        no7 bodyMedium = ky7.b;
        no7 bodySmall = ky7.c;
        no7 labelLarge = ky7.j;
        no7 labelMedium = ky7.k;
        no7 labelSmall = ky7.l;
        // The same styles fill both the regular and the emphasized slots
        return new ey7(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }
}
