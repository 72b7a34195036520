/*
 * Composable body that places two splash logos against fractional anchors of a shared constraint
 * scope and then reports completion. Each run either skips or marks visibleState, resets the
 * scope, makes two anchors and two references, and draws each painter with a remembered constraint
 * block tied to its anchor. scope.b is captured before drawing and compared afterwards, and a
 * difference hands onDone to the composer.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SplashAnimationContent extends Lambda implements Function2 {
    public final du4 visibleState;
    public final j31 transition;
    public final Function0 onDone;

    public SplashAnimationContent(du4 visibleState, j31 transition, Function0 onDone) {
        super(2);
        this.visibleState = visibleState;
        this.transition = transition;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        zy0 composer = (zy0) composerArg;
        // Skips only when the low two bits of the changed flags equal 2 and composer.q() is true;
        // values 0 or 1 always rebuild the layout.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.q()) {
            composer.t();
        } else {
            this.visibleState.setValue(Unit.INSTANCE);
            j31 scope = this.transition;
            // Captured before the reset below so the end of the body can tell whether building the
            // layout changed the scope.
            int previousHash = scope.b;
            // Clears the scope's entries and counters so this pass starts from an empty layout.
            scope.a.o.clear();
            scope.d = scope.c;
            scope.b = 0;
            scope.f = 0;
            composer.I(1681794422);
            // Anchors at 0.4 and 0.95 of the scope; the first logo binds to upperAnchor, the
            // second to lowerAnchor.
            f31.a upperAnchor = scope.b(0.4F);
            f31.a lowerAnchor = scope.b(0.95F);
            j31.b refs = scope.e;
            // scope.e is created lazily and stored, and it is read again before the second
            // reference so both come from the same object.
            if (refs == null) {
                refs = scope.new b();
                scope.e = refs;
            }
            b31 classLogoRef = refs.a();
            j31.b refsAgain = scope.e;
            if (refsAgain == null) {
                refsAgain = scope.new b();
                scope.e = refsAgain;
            }
            b31 spaceLogoRef = refsAgain.a();
            Painter classLogo = sk5.a(com.naver.whaleclass.R.drawable.ic_splash_whale_class, composer, 0);
            wp4.a modifier = wp4.a.k;
            // First logo is sized 136 by 109; the second uses 97 by 16.
            wp4 classLogoModifier = y07.l(y07.b(y07.h(modifier, 136.0F), 109.0F));
            boolean upperChanged = composer.H(upperAnchor);
            Object upperBlock = composer.f();
            Object empty = zy0.a.a;
            // Remembered constraint block, recreated when the anchor changes
            if (upperChanged || upperBlock == empty) {
                upperBlock = new UpperLogoConstraint(upperAnchor);
                composer.B(upperBlock);
            }
            Function1 upperConstraint = (Function1) upperBlock;
            k33.a(classLogo, "", classLogoModifier.u(new j31.a(classLogoRef, upperConstraint)), null, null, 0.0F, null, composer, 56, 120);
            Painter spaceLogo = sk5.a(com.naver.whaleclass.R.drawable.ic_splash_whale_space, composer, 0);
            wp4 spaceLogoModifier = y07.l(y07.b(y07.h(modifier, 97.0F), 16.0F));
            boolean lowerChanged = composer.H(lowerAnchor);
            Object lowerBlock = composer.f();
            if (lowerChanged || lowerBlock == empty) {
                lowerBlock = new LowerLogoConstraint(lowerAnchor);
                composer.B(lowerBlock);
            }
            Function1 lowerConstraint = (Function1) lowerBlock;
            k33.a(spaceLogo, "", spaceLogoModifier.u(new j31.a(spaceLogoRef, lowerConstraint)), h9.a.h, null, 0.0F, null, composer, 3128, 112);
            composer.A();
            // The scope's state changed while composing, so the callback runs as a side effect
            if (scope.b != previousHash) {
                pq1 staticRef = yw1.a_4;
                composer.v(onDone);
            }
        }
        return Unit.INSTANCE;
    }
}
