/*
 * Builds a login screen in Jetpack Compose from stateless composable functions, with LoginForm
 * composing all the others into one white column. Branches are chosen by
 * LoginViewConfiguration.isPPP(), InstitutionType and flags on the passed state holders, which are
 * only read and never changed. User actions leave only through the Function0/Function1 callbacks
 * given by the caller. Every function packs per-parameter change bits into int masks, skips its
 * body when z() returns false, and at the end stores a new object holding its arguments into field
 * d of the scope from U(). Callback wrappers are cached and rebuilt only when their callback's
 * change bits say it differs.
 */
package unnamed;

import android.content.Context;
import android.text.TextWatcher;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import com.naver.whaleclass.R;
import com.belmevik.workslogin.config.IntroduceConfig;
import com.belmevik.workslogin.config.LoginViewConfiguration;
import com.belmevik.workslogin.network.auth.response.PPPDomainListResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The class holds only static composable functions with no fields, so the only state they share is
 * the composer passed down from LoginForm to each child call.
 */
public final class LoginForms {
    /** Close icon in the top row of the login form. */
    public static final void CloseButton(Function0<Unit> onClose, zy0 composer, int i) {
        // Each function here passes its own fixed int to o(); keep these keys distinct from the
        // other functions in this class, and use the returned composer2 for every later call.
        ep2 composer2 = composer.o(107059723);
        // onClose takes the two bits above bit 0: 4 when j() reports it differs, else 2, OR-ed
        // with the caller's i. Example: a new lambda with i = 0 gives changed = 4.
        int changed = (composer2.j(onClose) ? 4 : 2) | i;
        // The second argument is false only when the low two bits equal 2, meaning onClose is
        // unchanged and bit 0 is clear. In that case the else branch calls t() and nothing below
        // runs. Example: changed = 2 gives 2 & 3 = 2, so the body is skipped.
        if (composer2.z(changed & 1, (changed & 3) != 2)) {
            // Padding on y07.a_4 with one nonzero value of 10 becomes the Row's modifier.
            wp4 topPadding = xf1.g(y07.a_4, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            if6 measurePolicy = gf6.a(ls.a, h9.a.j, composer2, 6);
            // Every layout in this class is built by the same steps: hash from T, locals from N(),
            // the modifier from yy0.c, the a_4 null check, p(), then k() with the node constructor
            // when S is set or y() otherwise, and finally xc.e, mu0.c, xc.d and xc.e.
            int hashCode = Long.hashCode(composer2.T);
            CompositionLocalMap localMap = composer2.N();
            wp4 modifier = yy0.c(composer2, topPadding);
            ly0.c_3.getClass();
            // A null a_4 ends the call: d88.b() runs, then a NullPointerException is thrown, so no
            // node is opened without it.
            if (composer2.a_4 == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            if (composer2.S) {
                composer2.k(androidx.compose.ui.node.e.c0);
            } else {
                composer2.y();
            }
            // Measure policy, then locals with the hash, then xc.d, then the modifier; every node
            // in this class is written in this same order.
            xc.e(composer2, ly0.a.d, measurePolicy);
            mu0.c(composer2, localMap, ly0.a.c, hashCode, composer2);
            xc.d(composer2);
            xc.e(composer2, ly0.a.b, modifier);
            Painter painter = sk5.a(R.drawable.ic_24_close, composer2, 0);
            // The interaction source has no change-bit condition. It is built only when f() yields
            // the zy0.a.a marker and is then handed to B(), so it is created on the first run
            // only.
            Object cached = composer2.f();
            Object empty = zy0.a.a;
            if (cached == empty) {
                cached = new ct4();
                composer2.B(cached);
            }
            bt4 interactionSource = (bt4) cached;
            // Masking with 0xe isolates onClose's slot, and 4 means it changed. The ac4 wrapper is
            // rebuilt when it changed or when nothing is cached yet. With changed = 2 the value
            // from f() is used as it is.
            int invalid = (changed & 0xe) == 4 ? 1 : 0;
            Object cachedClick = composer2.f();
            if (invalid != 0 || cachedClick == empty) {
                cachedClick = new ac4(0, onClose);
                composer2.B(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            // The icon gets the cached interaction source and click wrapper; "Close" is the
            // description text passed to t23.a.
            t23.a(painter, "Close", nn0.b(wp4.a.k, interactionSource, null, false, null, onClick, 28), 0L, composer2,
                    56, 8);
            // Pairs with the p() that opened the Row; each node opened in this class is closed by
            // one S(true).
            composer2.S(true);
        } else {
            composer2.t();
        }
        // Runs on both the drawn and the skipped path. When U() returns a scope, its d field gets
        // an me1 built from onClose and the caller's original i, not the computed changed.
        p46 scope = composer2.U();
        if (scope != null) {
            scope.d = new me1(onClose, i);
        }
    }

    /** Error icon and message, shown only while the error state is set. */
    public static final void ErrorMessage(ErrorState errorState, zy0 composer, int i) {
        ep2 composer2 = composer.o(1031180796);
        int changed;
        // When bits 1–2 of i are nonzero, the caller already supplied errorState's change state
        // and H() is not asked.
        if ((i & 6) == 0) {
            changed = (composer2.H(errorState) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if (composer2.z(changed & 1, (changed & 3) != 2)) {
            // With errorState.a false nothing is drawn. Only the I() and S(false) pair is emitted,
            // so both branches leave the same nesting.
            if (errorState.a) {
                composer2.I(-1993853440);
                // Padding with one nonzero value of 16 separates the error row from the content
                // above.
                wp4 modifierPadding = xf1.g(y07.a_4, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                if6 measurePolicy = gf6.a(ls.a, h9.a.j, composer2, 48);
                int hashCode = Long.hashCode(composer2.T);
                CompositionLocalMap localMap = composer2.N();
                wp4 modifier = yy0.c(composer2, modifierPadding);
                ly0.c_3.getClass();
                if (composer2.a_4 == null) {
                    d88.b();
                    throw null;
                }
                composer2.p();
                if (composer2.S) {
                    composer2.k(androidx.compose.ui.node.e.c0);
                } else {
                    composer2.y();
                }
                xc.e(composer2, ly0.a.d, measurePolicy);
                mu0.c(composer2, localMap, ly0.a.c, hashCode, composer2);
                xc.d(composer2);
                xc.e(composer2, ly0.a.b, modifier);
                Painter painter = sk5.a(R.drawable.ic_24_error, composer2, 0);
                wp4.a base = wp4.a.k;
                // A size-16 icon tinted Rose850; the text below reads the same colour again.
                t23.a(painter, "Error", y07.e(base, 16.0F), eq0.a(composer2, R.color.Rose850), composer2, 440, 0);
                String message = errorState.b;
                long textColor = eq0.a(composer2, R.color.Rose850);
                long fontSize = u2.d(14);
                // Shows errorState.b at size 14 with padding of 6 on one side. No length check is
                // made, so an empty message still shows the icon beside blank text.
                gn7.b(message, xf1.g(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer2, 3120, 0, 131056);
                // S(true) closes the Row opened in this branch; the S(false) after the if/else
                // then closes whichever I() group ran.
                composer2.S(true);
            } else {
                composer2.I(-2009839706);
            }
            composer2.S(false);
        } else {
            composer2.t();
        }
        p46 scope = composer2.U();
        if (scope != null) {
            scope.d = new zb4(errorState, i);
        }
    }

    /** Row with the "find id" link, an optional divider and the introduction link. */
    public static final void LoginOptions(LoginViewConfiguration loginViewConfiguration, Function0 noArgFunction,
            Function0 noArgFunction2, wp4 modifier2, zy0 composer, int i) {
        ep2 composer2 = composer.o(-1816479305);
        // a_4 is read once into applier and checked again before each node this function may open.
        lz7 applier = composer2.a_4;
        int changed;
        // Four 3-bit slots: the configuration in 0x6, the find-id callback in 0x30, the introduce
        // callback in 0x180 and the modifier in 0xc00. A slot is filled here only when the caller
        // left it zero.
        if ((i & 6) == 0) {
            changed = (composer2.j(loginViewConfiguration) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer2.j(noArgFunction) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer2.j(noArgFunction2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer2.H(modifier2) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 plus the lower bit of each slot, and 1170 = 2|16|128|1024 is the
        // all-unchanged pattern. Example: a new modifier gives 2|16|128|2048 = 2194, and 2194 &
        // 0x493 = 146, so the body runs.
        if (composer2.z(changed & 1, (changed & 0x493) != 1170)) {
            // y07.a_4 is chained after the caller's modifier with u().
            wp4 rowModifier = modifier2.u(y07.a_4);
            c20.b centerVertically = h9.a.k;
            // Row arranged by ls.d with vertical alignment h9.a.k.
            if6 measurePolicy = gf6.a(ls.d, centerVertically, composer2, 54);
            int hashCode = Long.hashCode(composer2.T);
            CompositionLocalMap localMap = composer2.N();
            wp4 modifier = yy0.c(composer2, rowModifier);
            ly0.c_3.getClass();
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            boolean inserting = composer2.S;
            rt3 constructor = androidx.compose.ui.node.e.c0;
            if (inserting) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            ek setPolicy = ly0.a.d;
            xc.e(composer2, setPolicy, measurePolicy);
            dk setLocals = ly0.a.c;
            mu0.c(composer2, localMap, setLocals, hashCode, composer2);
            xc.d(composer2);
            ky0 setModifier = ly0.a.b;
            xc.e(composer2, setModifier, modifier);
            boolean showFindId = loginViewConfiguration.getShowFindId();
            wp4.a base = wp4.a.k;
            Object empty = zy0.a.a;
            // The find-id link appears only when getShowFindId() is true; otherwise the group
            // still opens and closes with its skip key.
            if (showFindId) {
                composer2.I(-2035338945);
                String findIdText = mz.d(composer2, R.string.login_step1_find_id);
                long fontSize = u2.d(14);
                long textColor = eq0.a(composer2, R.color.Gray800);
                // 0x70 isolates noArgFunction's slot; 32 means changed, so the c10 wrapper is
                // rebuilt.
                int invalid = (changed & 0x70) == 32 ? 1 : 0;
                Object cached = composer2.f();
                if (invalid != 0 || cached == empty) {
                    cached = new c10(1, noArgFunction);
                    composer2.B(cached);
                }
                gn7.b(findIdText, nn0.d(base, false, null, (Function0) cached, 15), textColor, fontSize, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer2, 3072, 0, 131056);
            } else {
                composer2.I(-2053347961);
            }
            composer2.S(false);
            // The divider needs all three flags. Example: showFindId true and showIntroduceButton
            // false give no divider even when getShowEtcDivider() is true.
            if (loginViewConfiguration.getShowEtcDivider() && loginViewConfiguration.getShowFindId()
                    && loginViewConfiguration.getShowIntroduceButton()) {
                composer2.I(-2034954483);
                // A box given 33 through y07.h with padding 16, holding a Gray400 s50.a box given
                // 1 and 10; the box is its own node, closed by S(true) before the group's
                // S(false).
                wp4 dividerBox = xf1.e(y07.h(base, 33.0F), 16.0F, 0.0F, 2);
                if6 dividerPolicy = gf6.a(ls.a, h9.a.j, composer2, 0);
                int dividerHash = Long.hashCode(composer2.T);
                CompositionLocalMap dividerLocals = composer2.N();
                wp4 dividerModifier = yy0.c(composer2, dividerBox);
                if (applier == null) {
                    d88.b();
                    throw null;
                }
                composer2.p();
                if (composer2.S) {
                    composer2.k(constructor);
                } else {
                    composer2.y();
                }
                xc.e(composer2, setPolicy, dividerPolicy);
                mu0.c(composer2, dividerLocals, setLocals, dividerHash, composer2);
                xc.d(composer2);
                xc.e(composer2, setModifier, dividerModifier);
                s50.a(tx.g(y07.b(y07.h(base, 1.0F), 10.0F), eq0.a(composer2, R.color.Gray400), l56.a), composer2, 0);
                composer2.S(true);
                composer2.S(false);
            } else {
                // Same skip key as the find-id branch; the group is still opened and closed so
                // both branches stay balanced.
                composer2.I(-2053347961);
                composer2.S(false);
            }
            // The introduce label is chosen in three steps: the config's title as a string
            // resource id, then, if the config or title is null, the default label below.
            if (loginViewConfiguration.getShowIntroduceButton()) {
                composer2.I(-2034498442);
                IntroduceConfig introduceConfig = loginViewConfiguration.getIntroduceConfig();
                Number title;
                if (introduceConfig != null) {
                    title = introduceConfig.getTitle();
                } else {
                    title = null;
                }
                String introduceText;
                if (title == null) {
                    composer2.I(-2034438489);
                    composer2.S(false);
                    introduceText = null;
                } else {
                    composer2.I(-2034438488);
                    // The title's intValue() is passed to mz.d as a string resource id.
                    introduceText = mz.d(composer2, title.intValue());
                    composer2.S(false);
                }
                // Fall back to the default introduction label.
                if (introduceText == null) {
                    composer2.I(-2143835370);
                    introduceText = mz.d(composer2, R.string.login_step1_introduction);
                    composer2.S(false);
                } else {
                    composer2.I(-2143838129);
                    composer2.S(false);
                }
                long fontSize = u2.d(14);
                long textColor = eq0.a(composer2, R.color.Gray800);
                // 0x380 isolates noArgFunction2's slot; 256 means changed, so the d10 wrapper is
                // rebuilt.
                int invalid = (changed & 0x380) == 256 ? 1 : 0;
                Object cached = composer2.f();
                if (invalid != 0 || cached == empty) {
                    cached = new d10(1, noArgFunction2);
                    composer2.B(cached);
                }
                gn7.b(introduceText, nn0.d(base, false, null, (Function0) cached, 15), textColor, fontSize, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer2, 3072, 0, 131056);
            } else {
                composer2.I(-2053347961);
            }
            // S(false) closes the introduce group and S(true) closes the outer Row.
            composer2.S(false);
            composer2.S(true);
        } else {
            composer2.t();
        }
        p46 scope = composer2.U();
        if (scope != null) {
            // The sb4 stores all four arguments and the caller's original i.
            scope.d = new sb4(loginViewConfiguration, noArgFunction, noArgFunction2, modifier2, i);
        }
    }

    /** Underlined, clickable notice about logging in on several devices (PPP mode). */
    public static final void MultiDeviceNotice(Function0 noArgFunction, wp4 modifier2, zy0 composer, int i) {
        ep2 composer2 = composer.o(631366672);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer2.j(noArgFunction) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // The modifier slot sits in 0x30; H() is used for it, j() for the callback.
        if ((i & 0x30) == 0) {
            changed |= composer2.H(modifier2) ? 32 : 16;
        }
        // 0x13 picks bit 0 and the lower bit of both slots; 18 = 2|16 means both are unchanged and
        // the body is skipped.
        if (composer2.z(changed & 1, (changed & 0x13) != 18)) {
            String noticeText = mz.d(composer2, R.string.login_step1_multi_device_ppp);
            long fontSize = u2.d(14);
            long textColor = eq0.a(composer2, R.color.Gray700);
            // The caller's modifier, followed by y07.a_4, is the base for the clickable text.
            wp4 textModifier = modifier2.u(y07.a_4);
            Object cached = composer2.f();
            Object empty = zy0.a.a;
            if (cached == empty) {
                cached = new ct4();
                composer2.B(cached);
            }
            bt4 interactionSource = (bt4) cached;
            // A new de6(0) is created on every run, unlike the cached interaction source and click
            // wrapper.
            de6 role = new de6(0);
            // 0xe isolates noArgFunction's slot; 4 means changed, so the x62 wrapper is rebuilt.
            int invalid = (changed & 0xe) == 4 ? 1 : 0;
            Object cachedClick = composer2.f();
            if (invalid != 0 || cachedClick == empty) {
                cachedClick = new x62(1, noArgFunction);
                composer2.B(cachedClick);
            }
            // Gray700 text at size 14, built with ei7(3) as LogoHeader's info text and the join
            // link are; the click runs the cached x62.
            gn7.b(noticeText, nn0.b(textModifier, interactionSource, null, false, role, (Function0) cachedClick, 12),
                    textColor, fontSize, null, 0L, new ei7(3), 0L, 0, false, 0, 0, null, composer2, 3072, 0, 130544);
        } else {
            composer2.t();
        }
        p46 scope = composer2.U();
        if (scope != null) {
            // The cc4 keeps the callback, modifier and original i.
            scope.d = new cc4(noArgFunction, modifier2, i);
        }
    }

    /** Full-width button in the configured theme colour. */
    public static final void ContinueButton(LoginViewConfiguration loginViewConfiguration, Function0<Unit> noArgFunction,
            zy0 composer, int i) {
        ep2 composer2 = composer.o(-538066806);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer2.j(loginViewConfiguration) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // noArgFunction's slot is 0x30, so 32 marks a new callback.
        if ((i & 0x30) == 0) {
            changed |= composer2.j(noArgFunction) ? 32 : 16;
        }
        // Same two-slot test as MultiDeviceNotice: 18 = 2|16 means nothing changed.
        if (composer2.z(changed & 1, (changed & 0x13) != 18)) {
            // Padding with one nonzero value of 16 on y07.a_4, then y07.b with 48.
            wp4 buttonModifier = y07.b(xf1.g(y07.a_4, 0.0F, 16.0F, 0.0F, 0.0F, 13), 48.0F);
            ii5 defaults = aa0.a_4;
            // getThemeColor() goes through eq0.a exactly as the R.color ids elsewhere, so it must
            // hold a colour resource id.
            dg1 buttonColors = aa0.a(eq0.a(composer2, loginViewConfiguration.getThemeColor()), 0L, composer2, 0, 14);
            gg1 buttonStyle = aa0.b(28086, composer2, 0);
            xe6 shape = ye6.a(8.0F);
            // The inverted form of the usual test: 1 only when the callback slot (0x70) equals 32.
            int invalid = (changed & 0x70) != 32 ? 0 : 1;
            Object cached = composer2.f();
            if (invalid != 0 || cached == zy0.a.a) {
                cached = new xb4(0, noArgFunction);
                composer2.B(cached);
            }
            // The cached xb4 runs on click; the shape has radius 8, and the button content comes
            // from tw0.a rather than from this function.
            oa0.a((Function0) cached, buttonModifier, false, buttonStyle, shape, null, buttonColors, null, tw0.a, composer2,
                    805306416, 332);
        } else {
            composer2.t();
        }
        p46 scope = composer2.U();
        if (scope != null) {
            scope.d = new yb4(loginViewConfiguration, noArgFunction, i);
        }
    }

    /** Bordered text field with an optional clear icon and an optional auth type dropdown. */
    public static final void IdpField(DomainState2 domainState2, String str, Function1 function1, Function1 function12,
            Function0 noArgFunction, Function0 noArgFunction2, wp4 modifier2, zy0 composer, int i) {
        // authState is read before o(), so a null domainState2 throws a NullPointerException
        // before anything is composed.
        AuthState authState = domainState2.e;
        ep2 composer2 = composer.o(913058817);
        lz7 applier = composer2.a_4;
        int changed;
        // Seven slots: domainState2 0x6, str 0x30, function1 0x180, function12 0xc00,
        // noArgFunction 0x6000, noArgFunction2 0x30000, modifier2 0x180000. The state objects use
        // H() and the callbacks j().
        if ((i & 6) == 0) {
            changed = (composer2.H(domainState2) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer2.H(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer2.j(function1) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer2.j(function12) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changed |= composer2.j(noArgFunction) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            changed |= composer2.j(noArgFunction2) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            changed |= composer2.H(modifier2) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, the all-unchanged pattern for seven slots, and 0x92493 adds bit 0.
        // The body is skipped only when every slot reads unchanged and bit 0 is clear.
        if (composer2.z(changed & 1, (changed & 0x92493) != 599186)) {
            // The Context is used only to resolve authState.k below.
            Context context = (Context) composer2.E(ed.b);
            // Outer box: modifier2 with y07.a_4, y07.b 48, c40.a with width 1 and colour
            // domainState2.d on a radius-8 shape, White fill on the same shape, then padding 16.
            wp4 boxModifier = xf1.e(tx.g(c40.a(y07.b(modifier2.u(y07.a_4), 48.0F), 1.0F,
                    eq0.a(composer2, domainState2.d), ye6.a(8.0F)), eq0.a(composer2, R.color.White), ye6.a(8.0F)),
                    16.0F, 0.0F, 2);
            tl4 boxPolicy = s50.c(h9.a.a, false);
            int hashCode = Long.hashCode(composer2.T);
            CompositionLocalMap localMap = composer2.N();
            wp4 modifier = yy0.c(composer2, boxModifier);
            ly0.c_3.getClass();
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            boolean inserting = composer2.S;
            rt3 constructor = androidx.compose.ui.node.e.c0;
            if (inserting) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            ek setPolicy = ly0.a.d;
            xc.e(composer2, setPolicy, boxPolicy);
            dk setLocals = ly0.a.c;
            mu0.c(composer2, localMap, setLocals, hashCode, composer2);
            xc.d(composer2);
            ky0 setModifier = ly0.a.b;
            xc.e(composer2, setModifier, modifier);
            // The inner Row fills the box through y07.c and aligns its children with h9.a.k.
            n92 fillSize = y07.c;
            ls.e start = ls.a;
            c20.b centerVertically = h9.a.k;
            if6 rowPolicy = gf6.a(start, centerVertically, composer2, 48);
            int rowHash = Long.hashCode(composer2.T);
            CompositionLocalMap rowLocals = composer2.N();
            wp4 rowModifier = yy0.c(composer2, fillSize);
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            if (composer2.S) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            xc.e(composer2, setPolicy, rowPolicy);
            mu0.c(composer2, rowLocals, setLocals, rowHash, composer2);
            xc.d(composer2);
            xc.e(composer2, setModifier, rowModifier);
            // The input shows domainState2.a and reports edits to function1. oe2.a attaches the
            // cached nb4 wrapper around function12 to the weight-1 modifier.
            String value = domainState2.a;
            ku3 weight = new ku3(true, 1.0F);
            // 0x1c00 is function12's slot; 2048 means changed.
            int invalid = (changed & 0x1c00) == 2048 ? 1 : 0;
            Object cached = composer2.f();
            Object empty = zy0.a.a;
            if (invalid != 0 || cached == empty) {
                cached = new nb4(0, function12);
                composer2.B(cached);
            }
            // changed >> 3 & 0x70 moves function1's slot from 0x180 into the input's second slot.
            // Example: function1 changed sets 256, and 256 >> 3 = 32. The lv0.b content under key
            // 188461306 captures domainState2 and str.
            y00.a(value, function1, oe2.a(weight, (Function1) cached), false, null, null, null, true, 0, 0, null, null,
                    null, lv0.b(188461306, new ob4(domainState2, str), composer2), composer2,
                    changed >> 3 & 0x70 | 0x6000000);
            // The clear icon shows only when domainState2.b is true.
            boolean showClear = domainState2.b;
            wp4.a base = wp4.a.k;
            if (showClear) {
                composer2.I(1696956753);
                Painter painter = sk5.a(R.drawable.ic_24_cancel, composer2, 0);
                wp4 iconModifier = y07.e(base, 18.0F);
                // 0xe000 is noArgFunction's slot; 16384 means changed, so pb4 is rebuilt.
                int invalidClear = (0xe000 & changed) == 16384 ? 1 : 0;
                Object cachedClear = composer2.f();
                if (invalidClear != 0 || cachedClear == empty) {
                    cachedClear = new pb4(noArgFunction);
                    composer2.B(cachedClear);
                }
                // A size-18 icon tinted wp0.g and described as "Cancel"; clicking it runs the
                // cached pb4.
                t23.a(painter, "Cancel", nn0.d(iconModifier, false, null, (Function0) cachedClear, 15), wp0.g, composer2,
                        3128, 0);
            } else {
                composer2.I(1684060939);
            }
            composer2.S(false);
            // The auth selector needs both domainState2.c and a non-null authState. With c true
            // and authState null only the skip group is emitted, so authState.k is never read on
            // null.
            if (domainState2.c && authState != null) {
                composer2.I(1697476685);
                // 0x70000 is noArgFunction2's slot; 131072 means changed, so qb4 is rebuilt.
                int invalidAuth = (changed & 0x70000) == 131072 ? 1 : 0;
                Object cachedAuth = composer2.f();
                if (invalidAuth != 0 || cachedAuth == empty) {
                    cachedAuth = new qb4(noArgFunction2, 0);
                    composer2.B(cachedAuth);
                }
                // A clickable Row with one padding value of 16, using the same arrangement and
                // alignment as the inner Row.
                wp4 authModifier = xf1.g(nn0.d(base, false, null, (Function0) cachedAuth, 15), 16.0F, 0.0F, 0.0F, 0.0F, 14);
                if6 authPolicy = gf6.a(start, centerVertically, composer2, 48);
                int authHash = Long.hashCode(composer2.T);
                CompositionLocalMap authLocals = composer2.N();
                wp4 authMaterialized = yy0.c(composer2, authModifier);
                if (applier == null) {
                    d88.b();
                    throw null;
                }
                composer2.p();
                if (composer2.S) {
                    composer2.k(constructor);
                } else {
                    composer2.y();
                }
                xc.e(composer2, setPolicy, authPolicy);
                mu0.c(composer2, authLocals, setLocals, authHash, composer2);
                xc.d(composer2);
                xc.e(composer2, setModifier, authMaterialized);
                // authState.k is a string resource id resolved through the Context rather than
                // through mz.d as the other labels are.
                String string = context.getString(authState.k);
                long fontSize = u2.d(14);
                gn7.b(string, null, eq0.a(composer2, R.color.Gray900), fontSize, null, 0L, null, 0L, 0, false, 1, 0,
                        null, composer2, 3072, 3072, 122866);
                // A size-16 dropdown arrow with padding of 8 follows the auth label.
                t23.a(sk5.a(R.drawable.ic_24_arr_bottom, composer2, 0), "Dropdown",
                        xf1.g(y07.e(base, 16.0F), 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, composer2, 440, 8);
                // S(true) closes the auth Row, then S(false) closes its group, then two S(true)
                // close the inner Row and the outer box.
                composer2.S(true);
            } else {
                composer2.I(1684060939);
            }
            composer2.S(false);
            composer2.S(true);
            composer2.S(true);
        } else {
            composer2.t();
        }
        p46 scope = composer2.U();
        if (scope != null) {
            // The rb4 holds all seven arguments and the caller's original i.
            scope.d = new rb4(domainState2, str, function1, function12, noArgFunction, noArgFunction2, modifier2, i);
        }
    }

    /** Whole login form: close button, header, input, error, continue button and the optional links below. */
    public static final void LoginForm(DomainState2 domainState2, ErrorState errorState, IdIntegrationState fontWeight,
            LoginViewConfiguration loginViewConfiguration, Function0 noArgFunction, TextWatcher textWatcher, Function1 function1,
            Function0 noArgFunction2, Function0 noArgFunction3, Function0 noArgFunction4, Function0 noArgFunction5, Function0 noArgFunction6,
            Function0 noArgFunction7, qm linkedText, Function2 function2, String str, Function0 noArgFunction8, int i,
            LoginStepState loginStepState, Function0 noArgFunction9, InstitutionType institutionType, Function1 onTypeSelected,
            Function0 noArgFunction10, zy0 composer, int changedFlags) {
        ep2 composer2 = composer.o(1039548284);
        lz7 applier = composer2.a_4;
        int changed;
        // changed holds the first ten parameters in 3-bit slots, from domainState2 in 0x6 up to
        // noArgFunction4 in 0x30000000; each is filled only when changedFlags leaves it zero.
        if ((changedFlags & 6) == 0) {
            changed = changedFlags | (composer2.H(domainState2) ? 4 : 2);
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composer2.H(errorState) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= composer2.H(fontWeight) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            changed |= composer2.j(loginViewConfiguration) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            changed |= composer2.j(noArgFunction) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            changed |= composer2.j(textWatcher) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            changed |= composer2.j(function1) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            changed |= composer2.j(noArgFunction2) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            changed |= composer2.j(noArgFunction3) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            changed |= composer2.j(noArgFunction4) ? 536870912 : 268435456;
        }
        // The remaining parameters have no caller-supplied change flags and are always compared.
        int changed1 = (composer2.j(noArgFunction5) ? 4 : 2) | (composer2.j(noArgFunction6) ? 32 : 16)
                | (composer2.j(noArgFunction7) ? 256 : 128) | (composer2.H(linkedText) ? 2048 : 1024)
                | (composer2.j(function2) ? 16384 : 8192) | (composer2.H(str) ? 131072 : 65536)
                | (composer2.j(noArgFunction8) ? 1048576 : 524288) | (composer2.h(i) ? 8388608 : 4194304)
                | (composer2.H(loginStepState) ? 67108864 : 33554432)
                | (composer2.j(noArgFunction9) ? 536870912 : 268435456);
        // institutionType is compared by ordinal, and -1 stands for null, so a null value never
        // has to call ordinal(). onTypeSelected sits in 0x30 and noArgFunction10 in 0x180.
        int changed2 = (composer2.h(institutionType == null ? -1 : institutionType.ordinal()) ? 4 : 2)
                | (composer2.j(onTypeSelected) ? 32 : 16) | (composer2.j(noArgFunction10) ? 256 : 128);
        // 306783378 is 0x12492492, the all-unchanged pattern for ten slots. The body runs if any
        // of the three masks shows a change or bit 0 is set. Example: only noArgFunction10
        // changes, so changed2 = 2|16|256 = 274 and 274 & 0x93 = 18, not 146.
        if (composer2.z(changed & 1, (changed & 0x12492493) != 306783378 || (changed1 & 0x12492493) != 306783378
                || (changed2 & 0x93) != 146)) {
            // t() is called between t0() and T() only when bit 0 of changedFlags is set and a0()
            // returns false.
            composer2.t0();
            if ((changedFlags & 1) != 0 && !composer2.a0()) {
                composer2.t();
            }
            composer2.T();
            n92 fillSize = y07.c;
            // The outer column: y07.c with a White l56.a background and padding 20, top-arranged
            // with h9.a.m alignment. Its hash comes from u() rather than the T field used
            // elsewhere.
            wp4 background = xf1.e(tx.g(fillSize, eq0.a(composer2, R.color.White), l56.a), 20.0F, 0.0F, 2);
            c20.a start = h9.a.m;
            ls.l top = ls.c;
            hr0 columnPolicy = fr0.a(top, start, composer2, 0);
            int hashCode = Long.hashCode(composer2.u());
            CompositionLocalMap localMap = composer2.N();
            wp4 modifier = yy0.c(composer2, background);
            ly0.c_3.getClass();
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            boolean inserting = composer2.S;
            rt3 constructor = androidx.compose.ui.node.e.c0;
            if (inserting) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            ek setPolicy = ly0.a.d;
            xc.e(composer2, setPolicy, columnPolicy);
            dk setLocals = ly0.a.c;
            mu0.c(composer2, localMap, setLocals, hashCode, composer2);
            xc.d(composer2);
            ky0 setModifier = ly0.a.b;
            xc.e(composer2, setModifier, modifier);
            // 0xe000 is noArgFunction's slot; CloseButton then gets flags 0 and compares the hb4
            // wrapper itself.
            int invalidClose = (changed & 0xe000) == 16384 ? 1 : 0;
            Object cachedClose = composer2.f();
            Object empty = zy0.a.a;
            if (invalidClose != 0 || cachedClose == empty) {
                cachedClose = new hb4(0, noArgFunction);
                composer2.B(cachedClose);
            }
            CloseButton((Function0) cachedClose, composer2, 0);
            // The inner column takes fn6.i with fn6.h(composer2) on y07.c plus one padding value
            // of 24, and centres children with h9.a.n.
            wp4 scrollModifier = xf1.g(fn6.i(fillSize, fn6.h(composer2)), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            hr0 innerPolicy = fr0.a(top, h9.a.n, composer2, 48);
            int innerHash = Long.hashCode(composer2.u());
            CompositionLocalMap innerLocals = composer2.N();
            wp4 innerModifier = yy0.c(composer2, scrollModifier);
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            if (composer2.S) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            xc.e(composer2, setPolicy, innerPolicy);
            mu0.c(composer2, innerLocals, setLocals, innerHash, composer2);
            xc.d(composer2);
            xc.e(composer2, setModifier, innerModifier);
            // Moves loginViewConfiguration's slot (bits 10–12) into the first slot, where
            // LogoHeader, ContinueButton and LoginOptions read it. Example: 2048 >> 9 = 4, so a
            // changed configuration reaches each child as 4.
            int configurationFlags = changed >> 9 & 0xe;
            LogoHeader(loginViewConfiguration, composer2, configurationFlags);
            boolean ppp = loginViewConfiguration.isPPP();
            wp4.a base = wp4.a.k;
            // In PPP mode the tabs come first and choose between the institution dropdown and the
            // id field.
            if (ppp) {
                composer2.I(1046445268);
                // TabRow gets changed2's institutionType and onTypeSelected slots at the same
                // positions, plus 0x180 set in its modifier slot.
                TabRow(institutionType, onTypeSelected, xf1.g(base, 0.0F, 28.0F, 0.0F, 0.0F, 13), composer2,
                        changed2 & 0xe | 0x180 | changed2 & 0x70);
                // Only INSTITUTION shows ServiceDropdown; ID_PASSWORD and null both take the
                // IdpField branch.
                if (institutionType == InstitutionType.INSTITUTION) {
                    composer2.I(1046772566);
                    String placeholder = mz.d(composer2, R.string.login_step1_select_institution_dropdown_ppp);
                    // 0x70000000 is noArgFunction9's slot; 536870912 means changed, so z00 is
                    // rebuilt.
                    int invalidDropdown = (changed1 & 0x70000000) == 536870912 ? 1 : 0;
                    Object cachedDropdown = composer2.f();
                    if (invalidDropdown != 0 || cachedDropdown == empty) {
                        cachedDropdown = new z00(1, noArgFunction9);
                        composer2.B(cachedDropdown);
                    }
                    ServiceDropdown(loginStepState, placeholder, (Function0) cachedDropdown,
                            xf1.g(base, 0.0F, 24.0F, 0.0F, 0.0F, 13), composer2, changed1 >> 24 & 0xe | 0xc00);
                    composer2.S(false);
                } else {
                    composer2.I(1047175194);
                    String placeholder = mz.d(composer2, R.string.login_step1_idp_placeholder);
                    // Unlike the other wrappers, this one asks j(textWatcher) directly instead of
                    // testing textWatcher's slot bits.
                    boolean watcherChanged = composer2.j(textWatcher);
                    Object cachedValue = composer2.f();
                    if (watcherChanged || cachedValue == empty) {
                        cachedValue = new v01(1, textWatcher);
                        composer2.B(cachedValue);
                    }
                    Function1 onValueChange = (Function1) cachedValue;
                    // Slots: function1 is 0x380000 with 1048576 for changed, noArgFunction2 is
                    // 0x1c00000 with 8388608, and noArgFunction3 is 0xe000000 with 67108864.
                    int invalidFocus = (changed & 0x380000) == 1048576 ? 1 : 0;
                    Object cachedFocus = composer2.f();
                    if (invalidFocus != 0 || cachedFocus == empty) {
                        cachedFocus = new ns1(1, function1);
                        composer2.B(cachedFocus);
                    }
                    Function1 onFocusChange = (Function1) cachedFocus;
                    int invalidClear = (changed & 0x1c00000) == 8388608 ? 1 : 0;
                    Object cachedClear = composer2.f();
                    if (invalidClear != 0 || cachedClear == empty) {
                        cachedClear = new gc4(noArgFunction2);
                        composer2.B(cachedClear);
                    }
                    Function0 onClear = (Function0) cachedClear;
                    int invalidAuth = (changed & 0xe000000) == 67108864 ? 1 : 0;
                    Object cachedAuth = composer2.f();
                    if (invalidAuth != 0 || cachedAuth == empty) {
                        cachedAuth = new gu0(1, noArgFunction3);
                        composer2.B(cachedAuth);
                    }
                    // IdpField gets domainState2's slot from changed and 0x180000 set in its
                    // modifier slot; the other slots stay zero, so it compares those arguments
                    // itself.
                    IdpField(domainState2, placeholder, onValueChange, onFocusChange, onClear, (Function0) cachedAuth,
                            xf1.g(base, 0.0F, 24.0F, 0.0F, 0.0F, 13), composer2, changed & 0xe | 0x180000);
                    composer2.S(false);
                }
                composer2.S(false);
            } else {
                composer2.I(1047952457);
                // Outside PPP mode the placeholder is the string resource id i, and the field's
                // padding is 44 instead of 24.
                String placeholder = mz.d(composer2, i);
                boolean watcherChanged = composer2.j(textWatcher);
                Object cachedValue = composer2.f();
                if (watcherChanged || cachedValue == empty) {
                    // Same four wrappers as the PPP branch, built from k72, l72, hc4 and s72 but
                    // around the same callbacks and under the same slot tests.
                    cachedValue = new k72(1, textWatcher);
                    composer2.B(cachedValue);
                }
                Function1 onValueChange = (Function1) cachedValue;
                int invalidFocus = (changed & 0x380000) == 1048576 ? 1 : 0;
                Object cachedFocus = composer2.f();
                if (invalidFocus != 0 || cachedFocus == empty) {
                    cachedFocus = new l72(1, function1);
                    composer2.B(cachedFocus);
                }
                Function1 onFocusChange = (Function1) cachedFocus;
                int invalidClear = (changed & 0x1c00000) == 8388608 ? 1 : 0;
                Object cachedClear = composer2.f();
                if (invalidClear != 0 || cachedClear == empty) {
                    cachedClear = new hc4(noArgFunction2, 0);
                    composer2.B(cachedClear);
                }
                Function0 onClear = (Function0) cachedClear;
                int invalidAuth = (changed & 0xe000000) == 67108864 ? 1 : 0;
                Object cachedAuth = composer2.f();
                if (invalidAuth != 0 || cachedAuth == empty) {
                    cachedAuth = new s72(1, noArgFunction3);
                    composer2.B(cachedAuth);
                }
                IdpField(domainState2, placeholder, onValueChange, onFocusChange, onClear, (Function0) cachedAuth,
                        xf1.g(base, 0.0F, 44.0F, 0.0F, 0.0F, 13), composer2, changed & 0xe | 0x180000);
                composer2.S(false);
            }
            // changed >> 3 & 0xe moves errorState's slot (0x30) into ErrorMessage's first slot.
            ErrorMessage(errorState, composer2, changed >> 3 & 0xe);
            // 0x70000000 is noArgFunction4's slot; 536870912 means changed, so ib4 is rebuilt.
            int invalidContinue = (changed & 0x70000000) == 536870912 ? 1 : 0;
            Object cachedContinue = composer2.f();
            if (invalidContinue != 0 || cachedContinue == empty) {
                cachedContinue = new ib4(0, noArgFunction4);
                composer2.B(cachedContinue);
            }
            ContinueButton(loginViewConfiguration, (Function0) cachedContinue, composer2, configurationFlags);
            // The find-id and introduce links are composed only outside PPP mode. Their wrappers
            // test changed1's first two slots: 4 in 0xe and 32 in 0x70.
            if (!loginViewConfiguration.isPPP()) {
                composer2.I(1048925361);
                int invalidFindId = (changed1 & 0xe) == 4 ? 1 : 0;
                Object cachedFindId = composer2.f();
                if (invalidFindId != 0 || cachedFindId == empty) {
                    cachedFindId = new jb4(0, noArgFunction5);
                    composer2.B(cachedFindId);
                }
                Function0 onFindId = (Function0) cachedFindId;
                int invalidIntroduce = (changed1 & 0x70) == 32 ? 1 : 0;
                Object cachedIntroduce = composer2.f();
                if (invalidIntroduce != 0 || cachedIntroduce == empty) {
                    cachedIntroduce = new so1(1, noArgFunction6);
                    composer2.B(cachedIntroduce);
                }
                // configurationFlags fills the first slot and 0xc00 the modifier slot, so
                // LoginOptions compares only the two wrappers itself.
                LoginOptions(loginViewConfiguration, onFindId, (Function0) cachedIntroduce,
                        xf1.g(base, 0.0F, 20.0F, 0.0F, 0.0F, 13), composer2, configurationFlags | 0xc00);
            } else {
                composer2.I(1041587258);
            }
            composer2.S(false);
            // A ku3 with weight 1, as used by IdpField's input, is placed between the continue
            // button and the lower section.
            j45.a(composer2, new ku3(true, 1.0F));
            if (loginViewConfiguration.isPPP()) {
                composer2.I(1049397770);
                // changed2 >> 6 & 0xe moves noArgFunction10's slot (0x180) into the first slot;
                // 0x30 fills the modifier slot.
                MultiDeviceNotice(noArgFunction10, xf1.g(base, 0.0F, 24.0F, 0.0F, 0.0F, 13), composer2,
                        changed2 >> 6 & 0xe | 0x30);
            } else {
                composer2.I(1041587258);
            }
            composer2.S(false);
            // The parameter named fontWeight is an IdIntegrationState. Its a field allows the
            // integrated-id button outside PPP mode, and its b field controls the badge.
            if (fontWeight.a && !loginViewConfiguration.isPPP()) {
                composer2.I(1049680676);
                boolean recent = fontWeight.b;
                // 0x380 is noArgFunction7's slot in changed1; 256 means changed, so v42 is
                // rebuilt.
                int invalidIntegrate = (changed1 & 0x380) == 256 ? 1 : 0;
                Object cachedIntegrate = composer2.f();
                if (invalidIntegrate != 0 || cachedIntegrate == empty) {
                    cachedIntegrate = new v42(1, noArgFunction7);
                    composer2.B(cachedIntegrate);
                }
                // 384 sets 0x180, so the button's modifier slot is filled; see the test inside
                // IntegratedIdButton.
                IntegratedIdButton(recent, (Function0) cachedIntegrate, xf1.g(base, 0.0F, 24.0F, 0.0F, 0.0F, 13),
                        composer2, 384);
            } else {
                composer2.I(1041587258);
            }
            composer2.S(false);
            // The terms text needs getShowTermPrivacy(), a non-empty linkedText.l, and non-PPP
            // mode. An empty l hides it even when the flag is on.
            if (loginViewConfiguration.getShowTermPrivacy() && linkedText.l.length() > 0
                    && !loginViewConfiguration.isPPP()) {
                composer2.I(1050098897);
                long fontSize = u2.d(12);
                long textColor = eq0.a(composer2, R.color.Gray700);
                // The no7 style carries Gray700 and size 12.
                no7 textStyle = new no7(textColor, fontSize, null, 0L, 3, 0L, 16744444);
                wp4 termsModifier = xf1.g(base, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                // kb4 captures both function2 and linkedText, so it is rebuilt if either changed:
                // 0xe000 equal to 16384 for function2, or 0x1c00 equal to 2048 for linkedText,
                // joined by bitwise OR.
                int invalidTerms = ((changed1 & 0xe000) == 16384 ? 1 : 0) | ((changed1 & 0x1c00) == 2048 ? 1 : 0);
                Object cachedTerms = composer2.f();
                if (invalidTerms != 0 || cachedTerms == empty) {
                    cachedTerms = new kb4(function2, linkedText);
                    composer2.B(cachedTerms);
                }
                // changed1 >> 9 & 0xe moves linkedText's slot into un0.a's first slot; the cached
                // kb4 is the last function argument.
                un0.a(linkedText, termsModifier, textStyle, false, 0, 0, null, (Function1) cachedTerms, composer2,
                        changed1 >> 9 & 0xe | 0x30);
            } else {
                composer2.I(1041587258);
            }
            composer2.S(false);
            // The join text str appears bold in Blue700 only when getShowJoinButton() is true and
            // PPP mode is off.
            if (loginViewConfiguration.getShowJoinButton() && !loginViewConfiguration.isPPP()) {
                composer2.I(1050745309);
                long fontSize = u2.d(14);
                long textColor = eq0.a(composer2, R.color.Blue700);
                bi2 bold = bi2.q;
                wp4 joinModifier = xf1.g(base, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                // 0x380000 is noArgFunction8's slot; 1048576 means changed, so lb4 is rebuilt.
                int invalidJoin = (changed1 & 0x380000) == 1048576 ? 1 : 0;
                Object cachedJoin = composer2.f();
                if (invalidJoin != 0 || cachedJoin == empty) {
                    cachedJoin = new lb4(0, noArgFunction8);
                    composer2.B(cachedJoin);
                }
                // changed1 >> 15 & 0xe moves str's slot (0x30000) to the first slot. Example:
                // 131072 >> 15 = 4.
                gn7.b(str, nn0.d(joinModifier, false, null, (Function0) cachedJoin, 15), textColor, fontSize, bold, 0L,
                        new ei7(3), 0L, 0, false, 0, 0, null, composer2, changed1 >> 15 & 0xe | 0x30c00, 0, 130512);
            } else {
                composer2.I(1041587258);
            }
            composer2.S(false);
            // These close the inner column and then the outer one, in that order.
            composer2.S(true);
            composer2.S(true);
        } else {
            composer2.t();
        }
        p46 scope = composer2.U();
        if (scope != null) {
            // The mb4 keeps all twenty-three arguments and the original changedFlags, not the
            // computed masks.
            scope.d = new mb4(domainState2, errorState, fontWeight, loginViewConfiguration, noArgFunction, textWatcher,
                    function1, noArgFunction2, noArgFunction3, noArgFunction4, noArgFunction5, noArgFunction6,
                    noArgFunction7, linkedText, function2, str, noArgFunction8, i, loginStepState, noArgFunction9,
                    institutionType, onTypeSelected, noArgFunction10, changedFlags);
        }
    }

    /** Logo image and, outside PPP mode, the info text below it. */
    public static final void LogoHeader(LoginViewConfiguration loginViewConfiguration, zy0 composer, int i) {
        ep2 composer2 = composer.o(1417054095);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer2.j(loginViewConfiguration) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if (composer2.z(changed & 1, (changed & 3) != 2)) {
            // A logo resource of 0 means no logo; any other value is loaded through sk5.a.
            int logoImage = loginViewConfiguration.getLogoImage();
            wp4.a base = wp4.a.k;
            if (logoImage != 0) {
                composer2.I(225110059);
                // "Logo" is the description; the image has padding of 60 with y07.i given 280 and
                // uses t51.a.b.
                k33.a(sk5.a(loginViewConfiguration.getLogoImage(), composer2, 0), "Logo",
                        y07.i(xf1.g(base, 0.0F, 60.0F, 0.0F, 0.0F, 13), 280.0F, 1), null, t51.a.b, 0.0F, null,
                        composer2, 25016, 104);
            } else {
                composer2.I(214837651);
            }
            composer2.S(false);
            // The info text is shown only outside PPP mode, and only when getInfoText() resolves
            // to a non-empty string; every branch still pairs I() with S(false).
            if (!loginViewConfiguration.isPPP()) {
                composer2.I(225534015);
                String infoText = mz.d(composer2, loginViewConfiguration.getInfoText());
                if (infoText.length() > 0) {
                    composer2.I(225656527);
                    long fontSize = u2.d(18);
                    long textColor = eq0.a(composer2, R.color.Gray900);
                    // Gray900 at size 18 with padding of 20, built with ei7(3).
                    gn7.b(infoText, xf1.g(base, 0.0F, 20.0F, 0.0F, 0.0F, 13), textColor, fontSize, null, 0L,
                            new ei7(3), 0L, 0, false, 0, 0, null, composer2, 3120, 0, 130544);
                    composer2.S(false);
                } else {
                    composer2.I(214837651);
                    composer2.S(false);
                }
            } else {
                composer2.I(214837651);
            }
            composer2.S(false);
        } else {
            composer2.t();
        }
        p46 scope = composer2.U();
        if (scope != null) {
            scope.d = new bc4(loginViewConfiguration, i);
        }
    }

    /** Button for logging in with the integrated id, with an optional "recent" badge. */
    public static final void IntegratedIdButton(boolean showRecentBadge, Function0 noArgFunction, wp4 modifier2,
            zy0 composer, int i) {
        ep2 composer2 = composer.o(-1984506661);
        lz7 applier = composer2.a_4;
        // Both arguments are always compared, but modifier2's slot (0x180) comes only from i. With
        // i = 384 and nothing changed, changed & 0x93 = 2|16|128 = 146 and the body is skipped.
        // With i = 0 the 128 bit is missing, so the body always runs.
        int changed = (composer2.c(showRecentBadge) ? 4 : 2) | i | (composer2.j(noArgFunction) ? 32 : 16);
        if (composer2.z(changed & 1, (changed & 0x93) != 146)) {
            // The outer box is given 56 through y07.b while the button gets 48. Inside it the
            // button is aligned with h9.a.h and the badge with h9.a.c.
            wp4 outerModifier = y07.b(modifier2, 56.0F);
            tl4 outerPolicy = s50.c(h9.a.a, false);
            int hashCode = Long.hashCode(composer2.T);
            CompositionLocalMap localMap = composer2.N();
            wp4 modifier = yy0.c(composer2, outerModifier);
            ly0.c_3.getClass();
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            boolean inserting = composer2.S;
            rt3 constructor = androidx.compose.ui.node.e.c0;
            if (inserting) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            ek setPolicy = ly0.a.d;
            xc.e(composer2, setPolicy, outerPolicy);
            dk setLocals = ly0.a.c;
            mu0.c(composer2, localMap, setLocals, hashCode, composer2);
            xc.d(composer2);
            ky0 setModifier = ly0.a.b;
            xc.e(composer2, setModifier, modifier);
            // Button look: y07.b 48 on y07.a_4, c40.a with width 1 in Gray350 on a radius-8 shape,
            // and a White fill on the same shape.
            wp4 buttonBackground = tx.g(c40.a(y07.b(y07.a_4, 48.0F), 1.0F, eq0.a(composer2, R.color.Gray350),
                    ye6.a(8.0F)), eq0.a(composer2, R.color.White), ye6.a(8.0F));
            // 0x70 is noArgFunction's slot; 32 means changed, so i10 is rebuilt.
            int invalid = (changed & 0x70) == 32 ? 1 : 0;
            Object cached = composer2.f();
            if (invalid != 0 || cached == zy0.a.a) {
                cached = new i10(1, noArgFunction);
                composer2.B(cached);
            }
            // The clickable part sits under padding 13, and the button's own box centres its
            // children with h9.a.e.
            wp4 buttonModifier = xf1.e(nn0.d(buttonBackground, false, null, (Function0) cached, 15), 13.0F, 0.0F, 2);
            c20 bottom = h9.a.h;
            x50 boxScope = x50.a_4;
            wp4 alignedButton = boxScope.a(buttonModifier, bottom);
            c20 center = h9.a.e;
            tl4 buttonPolicy = s50.c(center, false);
            int buttonHash = Long.hashCode(composer2.T);
            CompositionLocalMap buttonLocals = composer2.N();
            wp4 buttonMaterialized = yy0.c(composer2, alignedButton);
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            if (composer2.S) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            xc.e(composer2, setPolicy, buttonPolicy);
            mu0.c(composer2, buttonLocals, setLocals, buttonHash, composer2);
            xc.d(composer2);
            xc.e(composer2, setModifier, buttonMaterialized);
            // The painter comes from a raw resource number rather than an R.drawable name; it is
            // size 24, aligned with h9.a.d and tinted wp0.g.
            Painter logo = sk5.a(2131165452, composer2, 0);
            wp4.a base = wp4.a.k;
            t23.a(logo, "Naver", boxScope.a(y07.e(base, 24.0F), h9.a.d), wp0.g, composer2, 3128, 0);
            // The label is Gray900 at size 14, centred by the button box.
            String label = mz.d(composer2, R.string.login_step1_integrate_naver_id);
            long fontSize = u2.d(14);
            gn7.b(label, null, eq0.a(composer2, R.color.Gray900), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer2, 3072, 0, 131058);
            // Closes the button box; the badge below is its sibling inside the outer box.
            composer2.S(true);
            // The badge has its own box: a White fill and Green700 outline of radius 15, y07.b 24,
            // padding 10, placed with h9.a.c.
            if (showRecentBadge) {
                composer2.I(-688736384);
                wp4 badgeModifier = boxScope.a(xf1.e(c40.a(tx.g(y07.b(base, 24.0F), eq0.a(composer2, R.color.White),
                        ye6.a(15.0F)), 1.0F, eq0.a(composer2, R.color.Green700), ye6.a(15.0F)), 10.0F, 0.0F, 2),
                        h9.a.c);
                tl4 badgePolicy = s50.c(center, false);
                int badgeHash = Long.hashCode(composer2.T);
                CompositionLocalMap badgeLocals = composer2.N();
                wp4 badgeMaterialized = yy0.c(composer2, badgeModifier);
                if (applier == null) {
                    d88.b();
                    throw null;
                }
                composer2.p();
                if (composer2.S) {
                    composer2.k(constructor);
                } else {
                    composer2.y();
                }
                xc.e(composer2, setPolicy, badgePolicy);
                mu0.c(composer2, badgeLocals, setLocals, badgeHash, composer2);
                xc.d(composer2);
                xc.e(composer2, setModifier, badgeMaterialized);
                // Green700 text in bold bi2.q at size 11.
                String badgeText = mz.d(composer2, R.string.login_step1_recent_badge);
                long badgeFontSize = u2.d(11);
                bi2 bold = bi2.q;
                gn7.b(badgeText, null, eq0.a(composer2, R.color.Green700), badgeFontSize, bold, 0L, null, 0L, 0,
                        false, 0, 0, null, composer2, 199680, 0, 131026);
                composer2.S(true);
            } else {
                composer2.I(-713396915);
            }
            // S(false) closes the badge group and S(true) closes the outer box.
            composer2.S(false);
            composer2.S(true);
        } else {
            composer2.t();
        }
        p46 scope = composer2.U();
        if (scope != null) {
            scope.d = new vb4(i, noArgFunction, modifier2, showRecentBadge);
        }
    }

    /** Dropdown showing the selected service name, or the placeholder when none is selected. */
    public static final void ServiceDropdown(LoginStepState loginStepState, String str, Function0 noArgFunction,
            wp4 modifier2, zy0 composer, int i) {
        ep2 composer2 = composer.o(1191031495);
        lz7 applier = composer2.a_4;
        int changed;
        if ((i & 6) == 0) {
            changed = (composer2.H(loginStepState) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer2.H(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer2.j(noArgFunction) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer2.H(modifier2) ? 2048 : 1024;
        }
        if (composer2.z(changed & 1, (changed & 0x493) != 1170)) {
            // A null service or a null service name falls back to str, so the placeholder shows
            // until a service is chosen.
            PPPDomainListResponse.Service service = loginStepState.a;
            String serviceName;
            if (service == null || (serviceName = service.getServiceName()) == null) {
                serviceName = str;
            }
            long textColor = eq0.a(composer2, R.color.Gray900);
            // The border colour is loginStepState.b, a colour resource id, drawn on a radius-8
            // shape over a wp0.c fill; ih3.a is given the same shape.
            wp4 borderModifier = tx.g(c40.a(ih3.a(y07.b(modifier2.u(y07.a_4), 48.0F), ye6.a(8.0F)), 1.0F,
                    eq0.a(composer2, loginStepState.b), ye6.a(8.0F)), wp0.c, ye6.a(8.0F));
            // 0x380 is noArgFunction's slot; 256 means changed, so la3 is rebuilt.
            int invalid = (changed & 0x380) == 256 ? 1 : 0;
            Object cached = composer2.f();
            if (invalid != 0 || cached == zy0.a.a) {
                cached = new la3(1, noArgFunction);
                composer2.B(cached);
            }
            // The whole bordered box is clickable and has horizontal padding 16.
            wp4 boxModifier = xf1.e(nn0.d(borderModifier, false, null, (Function0) cached, 15), 16.0F, 0.0F, 2);
            tl4 boxPolicy = s50.c(h9.a.a, false);
            int hashCode = Long.hashCode(composer2.T);
            CompositionLocalMap localMap = composer2.N();
            wp4 modifier = yy0.c(composer2, boxModifier);
            ly0.c_3.getClass();
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            boolean inserting = composer2.S;
            rt3 constructor = androidx.compose.ui.node.e.c0;
            if (inserting) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            ek setPolicy = ly0.a.d;
            xc.e(composer2, setPolicy, boxPolicy);
            dk setLocals = ly0.a.c;
            mu0.c(composer2, localMap, setLocals, hashCode, composer2);
            xc.d(composer2);
            ky0 setModifier = ly0.a.b;
            xc.e(composer2, setModifier, modifier);
            n92 fillSize = y07.c;
            c20.b centerVertically = h9.a.k;
            if6 rowPolicy = gf6.a(ls.a, centerVertically, composer2, 48);
            int rowHash = Long.hashCode(composer2.T);
            CompositionLocalMap rowLocals = composer2.N();
            wp4 rowModifier = yy0.c(composer2, fillSize);
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            if (composer2.S) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            xc.e(composer2, setPolicy, rowPolicy);
            mu0.c(composer2, rowLocals, setLocals, rowHash, composer2);
            xc.d(composer2);
            xc.e(composer2, setModifier, rowModifier);
            long fontSize = u2.d(14);
            // The name takes the weight-1 space with padding 16 on one side, so the size-16 arrow
            // after it keeps its place.
            gn7.b(serviceName, xf1.g(new ku3(true, 1.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), textColor, fontSize, null,
                    0L, null, 0L, 0, false, 1, 0, null, composer2, 3072, 3072, 122864);
            t23.a(sk5.a(R.drawable.ic_24_arr_bottom, composer2, 0), "Dropdown", y07.e(wp4.a.k, 16.0F), 0L, composer2,
                    440, 8);
            composer2.S(true);
            composer2.S(true);
        } else {
            composer2.t();
        }
        p46 scope = composer2.U();
        if (scope != null) {
            scope.d = new wb4(loginStepState, str, noArgFunction, modifier2, i);
        }
    }

    /** Single tab with a label and an underline indicator when selected. */
    public static final void TabItem(String str, boolean selected, Function0 noArgFunction, zy0 composer, int i) {
        ep2 composer2 = composer.o(523221163);
        lz7 applier = composer2.a_4;
        // Only str (0x70), selected (0x380) and the callback (0x1c00) are compared; the first slot
        // comes from i. TabRow passes 6, which supplies the 2 that 1170 expects, so the body is
        // skipped when the three compared values are unchanged.
        int changed = i | (composer2.H(str) ? 32 : 16) | (composer2.c(selected) ? 256 : 128)
                | (composer2.j(noArgFunction) ? 2048 : 1024);
        if (composer2.z(changed & 1, (changed & 0x493) != 1170)) {
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                a63.a("invalid weight; must be greater than zero");
            }
            // The weight is fixed at 1, so each TabItem in a Row gets an equal share.
            ku3 weightModifier = new ku3(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight);
            int invalid = (changed & 0x380) == 256 ? 1 : 0;
            Object cached = composer2.f();
            Object empty = zy0.a.a;
            if (invalid != 0 || cached == empty) {
                // dc4 captures selected and is rebuilt when selected's slot equals 256; sq6.a
                // applies it to the weight modifier.
                cached = new dc4(selected);
                composer2.B(cached);
            }
            wp4 semanticsModifier = sq6.a(weightModifier, false, (Function1) cached);
            Object cachedSource = composer2.f();
            if (cachedSource == empty) {
                cachedSource = new ct4();
                composer2.B(cachedSource);
            }
            bt4 interactionSource = (bt4) cachedSource;
            // 0x1c00 is the callback's slot; 2048 means changed, so ec4 is rebuilt.
            int invalidClick = (changed & 0x1c00) == 2048 ? 1 : 0;
            Object cachedClick = composer2.f();
            if (invalidClick != 0 || cachedClick == empty) {
                cachedClick = new ec4(noArgFunction);
                composer2.B(cachedClick);
            }
            wp4 clickableModifier = nn0.b(semanticsModifier, interactionSource, null, false, null, (Function0) cachedClick,
                    28);
            // A box centred with h9.a.e holds a column centred with h9.a.n, giving the label above
            // the indicator.
            tl4 boxPolicy = s50.c(h9.a.e, false);
            int hashCode = Long.hashCode(composer2.T);
            CompositionLocalMap localMap = composer2.N();
            wp4 modifier = yy0.c(composer2, clickableModifier);
            ly0.c_3.getClass();
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            boolean inserting = composer2.S;
            rt3 constructor = androidx.compose.ui.node.e.c0;
            if (inserting) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            ek setPolicy = ly0.a.d;
            xc.e(composer2, setPolicy, boxPolicy);
            dk setLocals = ly0.a.c;
            mu0.c(composer2, localMap, setLocals, hashCode, composer2);
            xc.d(composer2);
            ky0 setModifier = ly0.a.b;
            xc.e(composer2, setModifier, modifier);
            wp4.a base = wp4.a.k;
            wp4 wrapModifier = w20.e(base);
            c20.a centerHorizontally = h9.a.n;
            hr0 columnPolicy = fr0.a(ls.c, centerHorizontally, composer2, 48);
            int columnHash = Long.hashCode(composer2.T);
            CompositionLocalMap columnLocals = composer2.N();
            wp4 columnModifier = yy0.c(composer2, wrapModifier);
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            if (composer2.S) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            xc.e(composer2, setPolicy, columnPolicy);
            mu0.c(composer2, columnLocals, setLocals, columnHash, composer2);
            xc.d(composer2);
            xc.e(composer2, setModifier, columnModifier);
            long fontSize = u2.d(14);
            // Selected tabs use bi2.q and Blue700, others use bi2.o and Gray700.
            bi2 fontWeight = selected ? bi2.q : bi2.o;
            long textColor = eq0.a(composer2, selected ? R.color.Blue700 : R.color.Gray700);
            // changed >> 3 & 0xe moves str's slot into the text's first slot; padding of 12 is
            // given with flag 1.
            gn7.b(str, xf1.e(base, 0.0F, 12.0F, 1), textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, composer2, changed >> 3 & 0xe | 0xc30, 0, 131024);
            wp4 indicatorModifier = y07.b(y07.a_4, 3.0F);
            long indicatorColor;
            // The indicator is drawn in both states with height 3; only its colour changes, to
            // wp0.f when not selected.
            if (selected) {
                composer2.I(-729624617);
                indicatorColor = eq0.a(composer2, R.color.Blue700);
                composer2.S(false);
            } else {
                composer2.I(-729622982);
                composer2.S(false);
                indicatorColor = wp0.f;
            }
            xe6 defaultShape = ye6.a;
            // Indicator with rounded top corners only.
            s50.a(tx.g(indicatorModifier, indicatorColor,
                    new xe6(new wr1(2.0F), new wr1(2.0F), new wr1(0.0F), new wr1(0.0F))), composer2, 0);
            // The two S(true) calls close the column and then the box.
            composer2.S(true);
            composer2.S(true);
        } else {
            composer2.t();
        }
        p46 scope = composer2.U();
        if (scope != null) {
            scope.d = new fc4(str, selected, noArgFunction, i);
        }
    }

    /** Institution / id-password tab row used in PPP mode. */
    public static final void TabRow(InstitutionType institutionType, Function1 function1, wp4 modifier2, zy0 composer,
            int i) {
        ep2 composer2 = composer.o(-165483432);
        lz7 applier = composer2.a_4;
        int changed;
        if ((i & 6) == 0) {
            // institutionType must be non-null when this slot of i is zero, because ordinal() is
            // called on it. LoginForm always passes 2 or 4 here, so it skips this call.
            changed = (composer2.h(institutionType.ordinal()) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer2.j(function1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer2.H(modifier2) ? 256 : 128;
        }
        // 146 = 2|16|128 is the all-unchanged pattern for three slots.
        if (composer2.z(changed & 1, (changed & 0x93) != 146)) {
            n92 fillWidth = y07.a_4;
            wp4 boxModifier = modifier2.u(fillWidth);
            tl4 boxPolicy = s50.c(h9.a.a, false);
            int hashCode = Long.hashCode(composer2.T);
            CompositionLocalMap localMap = composer2.N();
            wp4 modifier = yy0.c(composer2, boxModifier);
            ly0.c_3.getClass();
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            boolean inserting = composer2.S;
            rt3 constructor = androidx.compose.ui.node.e.c0;
            if (inserting) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            ek setPolicy = ly0.a.d;
            xc.e(composer2, setPolicy, boxPolicy);
            dk setLocals = ly0.a.c;
            mu0.c(composer2, localMap, setLocals, hashCode, composer2);
            xc.d(composer2);
            ky0 setModifier = ly0.a.b;
            xc.e(composer2, setModifier, modifier);
            wp4.a base = wp4.a.k;
            c20 bottom = h9.a.h;
            // Bottom divider under both tabs.
            s50.a(tx.g(y07.b(x50.a_4.a(base, bottom).u(fillWidth), 1.0F), eq0.a(composer2, R.color.Gray300), l56.a),
                    composer2, 0);
            // The Row holding both tabs gets y07.a_4 and sq6.a with ey(3).
            wp4 tabsModifier = sq6.a(fillWidth, false, new ey(3));
            if6 rowPolicy = gf6.a(ls.a, h9.a.j, composer2, 0);
            int rowHash = Long.hashCode(composer2.T);
            CompositionLocalMap rowLocals = composer2.N();
            wp4 rowModifier = yy0.c(composer2, tabsModifier);
            if (applier == null) {
                d88.b();
                throw null;
            }
            composer2.p();
            if (composer2.S) {
                composer2.k(constructor);
            } else {
                composer2.y();
            }
            xc.e(composer2, setPolicy, rowPolicy);
            mu0.c(composer2, rowLocals, setLocals, rowHash, composer2);
            xc.d(composer2);
            xc.e(composer2, setModifier, rowModifier);
            String institutionText = mz.d(composer2, R.string.login_step1_tab_institution_ppp);
            // Selection is found by equality with each constant, so a null institutionType leaves
            // both tabs unselected.
            boolean institutionSelected = institutionType == InstitutionType.INSTITUTION;
            // Both wrappers depend only on function1, so tb4 and f62 share the test callbackFlags
            // == 32.
            int callbackFlags = changed & 0x70;
            int invalid = callbackFlags == 32 ? 1 : 0;
            Object cached = composer2.f();
            Object empty = zy0.a.a;
            if (invalid != 0 || cached == empty) {
                cached = new tb4(0, function1);
                composer2.B(cached);
            }
            // Flag 6 fills TabItem's first slot so its 0x493 test can report nothing changed.
            TabItem(institutionText, institutionSelected, (Function0) cached, composer2, 6);
            String idPasswordText = mz.d(composer2, R.string.login_step1_tab_idp_ppp);
            boolean idPasswordSelected = institutionType == InstitutionType.ID_PASSWORD;
            int invalidIdPassword = callbackFlags == 32 ? 1 : 0;
            Object cachedIdPassword = composer2.f();
            if (invalidIdPassword != 0 || cachedIdPassword == empty) {
                cachedIdPassword = new f62(1, function1);
                composer2.B(cachedIdPassword);
            }
            TabItem(idPasswordText, idPasswordSelected, (Function0) cachedIdPassword, composer2, 6);
            composer2.S(true);
            composer2.S(true);
        } else {
            composer2.t();
        }
        p46 scope = composer2.U();
        if (scope != null) {
            // The ub4 keeps the three arguments and the original i.
            scope.d = new ub4(institutionType, function1, modifier2, i);
        }
    }
}
