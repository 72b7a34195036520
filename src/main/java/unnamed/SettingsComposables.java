/*
 * Builds the settings screen with Jetpack Compose: SettingsContent draws a toolbar through
 * SettingsToolbar, then a padded column holding ProfileSection, NotificationSection and
 * AppInfoSection, and the notification, app-info and developer sections emit their rows through
 * SettingItem. Each function opens a group on the composer with its own fixed key and lets impl.z
 * decide from the changed bits whether to run the body or call impl.t. It then sets a restart
 * object holding its arguments on the result of impl.U when that is non-null. ProfileSection and
 * SettingItem read texts and push status from SettingsViewModel, resolving it from the current
 * ViewModelStoreOwner on their default branch.
 */
package unnamed;

import android.graphics.Color;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Density;
import com.naver.whaleclass.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static functions and no fields; each takes the caller's composer and a changed int
 * that, where there are parameters, packs their change state into bit groups.
 */
public final class SettingsComposables {
    /**
     * Draws the profile card: the profile image, then a column with a row of user name and email
     * above the info text, then an arrow icon, all read from repository on each run of the body.
     */
    public static final void ProfileSection(SettingsViewModel repository, zy0 composer, int changed) {
        int i;
        ep2 impl = composer.o(1106201787);
        // OR-ing 2 makes changed2 & 3 equal 3 when bit 0 of changed is set and 2 otherwise, so
        // impl.z's second argument is just that bit; SettingsContent passes 0, giving 2 and false.
        int changed2 = changed | 2;
        if (impl.z(changed2 & 1, (changed2 & 3) != 2)) {
            impl.t0();
            // Only a call with bit 0 set, while impl.a0() is false, keeps the passed repository;
            // SettingsContent's call with 0 always reaches the else branch, which replaces the
            // null it passes.
            if ((changed & 1) != 0 && !impl.a0()) {
                impl.t();
            } else {
                // Default argument: the view model comes from the current ViewModelStoreOwner
                j88 owner = (j88) impl.E(o54.a);
                // On a missing owner the function calls g70.c and returns at once, so impl.U is
                // not reached and no restart object is attached.
                if (owner == null) {
                    g70.c("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ja1 extras = k88.a(owner);
                repository = (SettingsViewModel) e88.a(o76.a.b(SettingsViewModel.class), owner, extras, impl);
            }
            impl.T();
            // Hex colours go through Color.parseColor to an ARGB int and then tx.c; the image
            // border below takes the same path with #dfdfdf.
            long background = tx.c(Color.parseColor("#f5f7f7"));
            xe6 shape = ye6.a(8.0f);
            wp4.a modifier = wp4.a.k;
            wp4 modifier1 = y07.j(xf1.c(tx.g(modifier, background, shape), xz2.b(impl, R.dimen.setting_standard_margin)), null, 3).u(y07.a_4);
            // The ur lambda is rebuilt and stored with impl.B only when impl.j reports the
            // repository changed or impl.f returns the zy0.a.a marker; otherwise the object from
            // impl.f goes to nn0.d.
            boolean changed3 = impl.j(repository);
            Object f = impl.f();
            if (changed3 || f == zy0.a.a) {
                f = new ur(2, repository);
                impl.B(f);
            }
            wp4 modifier2 = nn0.d(modifier1, false, null, (Function0) f, 15);
            ls.e horizontal = ls.a;
            if6 columnC = gf6.a(horizontal, h9.a.k, impl, 48);
            // Every node in this file is emitted by the same sequence: hash impl.T for the key,
            // take impl.N and the yy0.c modifier, stop if impl.a_4 is null, call impl.p, then
            // impl.k when the field impl.S is true or impl.y otherwise, write policy, local map,
            // key and modifier through xc.e with xc.d before the modifier, and later end the node
            // with impl.S(true).
            int compositeKeyH = Long.hashCode(impl.T);
            CompositionLocalMap localMap = impl.N();
            wp4 modifier3 = yy0.c(impl, modifier2);
            ly0.c_3.getClass();
            // throw null raises a NullPointerException if d88.b returns normally, so no node is
            // emitted while impl.a_4 is null.
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            // impl.S here is a boolean field, separate from the impl.S(true) method calls that end
            // each node.
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, columnC);
            xc.e(impl, ly0.a.c, localMap);
            // setParams is read once and reused for the key write of every nested node in this
            // body.
            fk setParams = ly0.a.e;
            int integer = compositeKeyH;
            xc.e(impl, setParams, integer);

            xc.d(impl);
            xc.e(impl, ly0.a.b, modifier3);

            // The profileImage value must be an ns2 or null, or the cast throws
            // ClassCastException.
            ns2 imageState = (ns2) repository.profileImage.getValue();
            pn3<Object>[] imageProperties = gs2.a_4;

            ep5.c profileImageConfig = new ep5.c();
            ep5.c defaultConfig = new ep5.c();
            wp4 profileModifier = y07.e(modifier, xz2.b(impl, R.dimen.setting_profile_image_size));

            xe6 imageShape = ye6.a;
            int impl1 = 24624;

            gs2.a(imageState, c40.a(ih3.a(profileModifier, imageShape), xz2.b(impl, R.dimen.setting_profile_image_stroke_size), tx.c(Color.parseColor("#dfdfdf")), imageShape), null, t51.a.a, 0.0f, defaultConfig, profileImageConfig, null, impl, impl1, 616);
            wp4 nameColumnModifier = xf1.g(new ku3(true, 1.0f), xz2.b(impl, R.dimen.setting_image_text_margin), 0.0f, 0.0f, 0.0f, 14);
            ls.l column = ls.c;
            hr0 columnB = fr0.a(column, h9.a.m, impl, 0);
            int compositeKeyH2 = Long.hashCode(impl.T);
            CompositionLocalMap localMap2 = impl.N();
            wp4 columnModifier = yy0.c(impl, nameColumnModifier);
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, columnB);
            xc.e(impl, ly0.a.c, localMap2);
            int integer2 = compositeKeyH2;
            xc.e(impl, setParams, integer2);

            xc.d(impl);
            xc.e(impl, ly0.a.b, columnModifier);
            // Name and email share this size and toolbar_text_color; the info text below uses
            // setting_section_text_size and setting_push_off_color instead.
            long settingUserNameFontSize = scaledTextSize(xz2.b(impl, R.dimen.setting_user_name_text_size), impl);
            long settingUserNameTextColor = eq0.a(impl, R.color.toolbar_text_color);

            if6 rowC = gf6.a(horizontal, h9.a.j, impl, 0);
            int compositeKeyH3 = Long.hashCode(impl.T);
            CompositionLocalMap localMap3 = impl.N();
            wp4 rowModifier = yy0.c(impl, wp4.a.k);
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, rowC);
            xc.e(impl, ly0.a.c, localMap3);
            int integer3 = compositeKeyH3;
            xc.e(impl, setParams, integer3);

            xc.d(impl);
            xc.e(impl, ly0.a.b, rowModifier);
            // userName and email are cast to String, so each value must be a String or null.
            String settingUserNameText = (String) repository.userName.getValue();
            fn7.b(settingUserNameText, null, settingUserNameTextColor, settingUserNameFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262122);
            String settingEmailText = (String) repository.email.getValue();
            wp4 settingEmailModifier = xf1.g(wp4.a.k, xz2.b(impl, R.dimen.setting_name_text_margin), 0.0f, 0.0f, 0.0f, 14);
            fn7.b(settingEmailText, settingEmailModifier, settingUserNameTextColor, settingUserNameFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262120);
            // Ends the row holding name and email; the info text then goes into the name column,
            // ended by the next impl.S(true), and the arrow into the outer node, ended by the
            // last.
            impl.S(true);
            String settingInfoText = (String) repository.info.getValue();
            long settingInfoFontSize = scaledTextSize(xz2.b(impl, R.dimen.setting_section_text_size), impl);
            long infoTextColor = eq0.a(impl, R.color.setting_push_off_color);
            wp4 infoModifier = xf1.g(wp4.a.k, 0.0f, xz2.b(impl, R.dimen.setting_name_text_margin), 0.0f, 0.0f, 13);
            fn7.b(settingInfoText, infoModifier, infoTextColor, settingInfoFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262120);
            impl.S(true);

            int resId = R.drawable.ic_setting_arrow;
            Painter painter = sk5.a(resId, impl, 0);
            wp4 arrowModifier = y07.e(wp4.a.k, xz2.b(impl, R.dimen.setting_item_right_image_size));

            int impl2 = 56;
            k33.a(painter, null, arrowModifier, null, null, 0.0f, null, impl, impl2, 120);
            impl.S(true);

            i = changed;
        }
        else {
            impl.t();
            i = changed;
        }
        // hu6 captures repository after the default branch may have replaced it, with i holding
        // the caller's changed rather than changed2.
        p46 endRestartGroup = impl.U();
        if (endRestartGroup != null) {
            endRestartGroup.d = new hu6(repository, i);
        }
    }

    /**
     * Column of three SettingItem rows tagged messageTest, errorPageTest and devFragment, all with
     * the ic_push_notice icon; the second and third both take R.string.http_error_page_test as
     * title.
     */
    public static final void DeveloperSection(zy0 composer, int changed) {
        ep2 impl = composer.o(617863484);
        // With no parameters, only bit 0 and whether changed is non-zero reach impl.z; there are
        // no per-parameter groups to compare.
        if (impl.z(changed & 1, changed != 0)) {
            hr0 columnC = fr0.a(ls.c, h9.a.m, impl, 0);
            int compositeKeyH = Long.hashCode(impl.T);
            CompositionLocalMap localMap = impl.N();
            wp4 modifier2 = yy0.c(impl, wp4.a.k);
            ly0.c_3.getClass();
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, columnC);
            xc.e(impl, ly0.a.c, localMap);
            fk setParams = ly0.a.e;
            int integer4 = compositeKeyH;
            xc.e(impl, setParams, integer4);
            xc.d(impl);
            xc.e(impl, ly0.a.b, modifier2);

            // 25024 leaves bit 0 clear, so SettingItem takes its default branch, using an empty
            // subtitle and the resolved view model whatever is passed for those two.
            SettingItem(mz.d(impl, R.string.message_test), sk5.a(R.drawable.ic_push_notice, impl, 0), false, null, "messageTest", null, impl, 25024);
            SettingItem(mz.d(impl, R.string.http_error_page_test), sk5.a(R.drawable.ic_push_notice, impl, 0), false, null, "errorPageTest", null, impl, 25024);
            SettingItem(mz.d(impl, R.string.http_error_page_test), sk5.a(R.drawable.ic_push_notice, impl, 0), false, null, "devFragment", null, impl, 25024);

            impl.S(true);
        }
        else {
            impl.t();
        }
        p46 endRestartGroup = impl.U();
        if (endRestartGroup != null) {
            endRestartGroup.d = new fu6();
        }
    }

    /**
     * Column with a section title and five SettingItem rows for help, terms, privacy, license and
     * version, each with its own tag and icon and isWithIcon false.
     */
    public static final void AppInfoSection(zy0 composer, int changed) {
        ep2 impl = composer.o(-330706456);
        if (impl.z(changed & 1, changed != 0)) {
            hr0 columnC = fr0.a(ls.c, h9.a.m, impl, 0);
            int compositeKeyH = Long.hashCode(impl.T);
            CompositionLocalMap localMap = impl.N();
            wp4 modifier2 = yy0.c(impl, wp4.a.k);
            ly0.c_3.getClass();
            fk setParams = ly0.a.e;
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, columnC);
            xc.e(impl, ly0.a.c, localMap);
            int integer5 = compositeKeyH;
            xc.e(impl, setParams, integer5);
            xc.d(impl);
            xc.e(impl, ly0.a.b, modifier2);

            // The title uses setting_section_text_size and setting_push_off_color, like
            // NotificationSection's title and ProfileSection's info text.
            String settingsSectionAppInfo = mz.d(impl, R.string.settings_section_appInfo);
            long settingsSectionFontSize = scaledTextSize(xz2.b(impl, R.dimen.setting_section_text_size), impl);
            long titleTextColor = eq0.a(impl, R.color.setting_push_off_color);
            fn7.b(settingsSectionAppInfo, null, titleTextColor, settingsSectionFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262122);

            SettingItem(mz.d(impl, R.string.settings_help), sk5.a(R.drawable.ic_help, impl, 0), false, null, "helpFragment", null, impl, 25024);
            SettingItem(mz.d(impl, R.string.settings_terms), sk5.a(R.drawable.ic_terms_of_use, impl, 0), false, null, "termsOfUseFragment", null, impl, 25024);
            SettingItem(mz.d(impl, R.string.settings_privacy), sk5.a(R.drawable.ic_privacy_policy, impl, 0), false, null, "privacyPolicyFragment", null, impl, 25024);
            SettingItem(mz.d(impl, R.string.settings_license), sk5.a(R.drawable.ic_legal_notice, impl, 0), false, null, "legalNoticeFragment", null, impl, 25024);
            SettingItem(mz.d(impl, R.string.settings_version), sk5.a(R.drawable.ic_version_info, impl, 0), false, null, "versionInfoFragment", null, impl, 25024);

            impl.S(true);
        }
        else {
            impl.t();
        }
        p46 endRestartGroup = impl.U();
        if (endRestartGroup != null) {
            endRestartGroup.d = new iu6();
        }
    }

    /**
     * Draws one row of icon, title, push-status text, subtitle and arrow; isWithIcon selects which
     * of the status text and the arrow receives 1.0f through fn6.a.
     */
    public static final void SettingItem(
            String title,
            Painter painter,
            boolean isWithIcon,
            String subTitle,
            String fragmentTag,
            SettingsViewModel settingsViewModel,
            zy0 composer, int changed) {
        String str4;
        String subTitle2;
        // getClass() throws NullPointerException on null, so title and painter must be non-null;
        // subTitle, fragmentTag and settingsViewModel get no such check.
        title.getClass();
        painter.getClass();
        ep2 impl = composer.o(1124289391);
        // With 25024 from the sections and title and painter reported as 2 and 16, changed2 &
        // 0x12493 is 0x12492, that is 74898, so impl.z gets false; a changed title (4) or painter
        // (32) drops bit 0x2 or 0x10 and makes it true. 0x10c00 always supplies the mask's 0x400
        // and 0x10000 bits, and 25024 its 0x80 and 0x2000 bits.
        int changed2 = changed | (impl.H(title) ? 4 : 2) | (impl.j(painter) ? 32 : 16) | 0x10c00;
        if (impl.z(changed2 & 1, (0x12493 & changed2) != 74898)) {
            impl.t0();
            int changed3;
            // Bit 0 set with impl.a0() false keeps the given subTitle and view model; otherwise
            // the passed subTitle is replaced by an empty string and the view model is resolved
            // from the owner.
            if ((changed & 1) != 0 && !impl.a0()) {
                impl.t();
                // Clearing 0x70000 drops the settingsViewModel group; only the title (0xe) and
                // painter (0x70) groups of changed3 are read later.
                changed3 = changed2 & ~0x70000;
                str4 = subTitle;
            }
            else {
                // Default arguments: empty subtitle and the view model of the current ViewModelStoreOwner
                j88 owner = (j88) impl.E(o54.a);
                // As in ProfileSection, a missing owner returns before impl.U, leaving the group
                // without a restart object.
                if (owner == null) {
                    g70.c("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ja1 extras = k88.a(owner);
                settingsViewModel = (SettingsViewModel) e88.a(o76.a.b(SettingsViewModel.class), owner, extras, impl);
                changed3 = changed2 & ~0x70000;
                str4 = "";
            }
            impl.T();
            float settingItemHeight = xz2.b(impl, R.dimen.setting_item_height);
            wp4.a modifier = wp4.a.k;
            wp4 modifier1 = y07.b(modifier, settingItemHeight).u(y07.a_4);
            // sh is rebuilt from the current view model and fragmentTag only when impl.j reports
            // the view model changed or impl.f returns the zy0.a.a marker.
            boolean changed4 = impl.j(settingsViewModel);
            Object f = impl.f();
            if (changed4 || f == zy0.a.a) {
                f = new sh(1, settingsViewModel, fragmentTag);
                impl.B(f);
            }
            wp4 modifier2 = nn0.d(modifier1, false, null, (Function0) f, 15);
            ls.e horizontal = ls.a;
            if6 rowC = gf6.a(horizontal, h9.a.k, impl, 48);
            int compositeKeyH = Long.hashCode(impl.T);
            CompositionLocalMap localMap = impl.N();
            wp4 modifier3 = yy0.c(impl, modifier2);
            ly0.c_3.getClass();
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, rowC);
            xc.e(impl, ly0.a.c, localMap);
            fk setParams = ly0.a.e;
            int integer2 = compositeKeyH;
            xc.e(impl, setParams, integer2);
            xc.d(impl);
            xc.e(impl, ly0.a.b, modifier3);
            wp4 iconModifier = y07.e(wp4.a.k, xz2.b(impl, R.dimen.setting_item_left_image_size));
            // changed3 >> 3 & 0xe moves the painter group from 0x70 down to 0xe, so k33.a gets its
            // 4 or 2, OR-ed with 0x38.
            k33.a(painter, null, iconModifier, null, null, 0.0f, null, impl, 0x38 | changed3 >> 3 & 0xe, 120);
            long settingItemTextSize = scaledTextSize(xz2.b(impl, R.dimen.setting_item_text_size), impl);
            long titleTextColor = eq0.a(impl, R.color.toolbar_text_color);
            wp4 titleModifier = xf1.g(wp4.a.k, xz2.b(impl, R.dimen.setting_image_text_margin), 0.0f, 0.0f, 0.0f, 14).u(new ku3(true, 1.0f));
            String settingItemTitle = title;
            // changed3 & 0xe forwards the title's 4 or 2 to fn7.b.
            fn7.b(settingItemTitle, titleModifier, titleTextColor, settingItemTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, impl, changed3 & 0xe, 0, 262120);
            i68 weight1 = new i68();
            wp4 textColumnModifier = weight1;

            wp4 modifier4 = textColumnModifier;
            tl4 compositionLocalIntArray = s50.c(h9.a.f, false);
            int compositeKeyH2 = Long.hashCode(impl.T);
            CompositionLocalMap localMap2 = impl.N();
            wp4 columnModifier = yy0.c(impl, modifier4);
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, compositionLocalIntArray);
            xc.e(impl, ly0.a.c, localMap2);
            int integer3 = compositeKeyH2;
            xc.e(impl, setParams, integer3);
            xc.d(impl);
            xc.e(impl, ly0.a.b, columnModifier);
            // Every row, not only the notification one, reads pushStatus: the tk5 value's k field
            // is the text and its l field, as an int, becomes the colour through tx.c; other types
            // make the casts throw ClassCastException.
            String itemArrowText = (String) ((tk5) settingsViewModel.pushStatus.getValue()).k;
            long itemTextSize = scaledTextSize(xz2.b(impl, R.dimen.setting_item_text_size), impl);
            long itemTextColor = tx.c(((Number) ((tk5) settingsViewModel.pushStatus.getValue()).l).intValue());
            // isWithIcon true gives fn6.a 1.0f here and 0.0f for the arrow at the end, and false
            // swaps them, so exactly one of the two gets 1.0f; only NotificationSection passes
            // true.
            wp4 itemTextModifier = fn6.a(wp4.a.k, isWithIcon ? 1.0f : 0.0f);
            fn7.b(itemArrowText, itemTextModifier, itemTextColor, itemTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262120);
            if6 rowB = gf6.a(horizontal, h9.a.j, impl, 0);
            int compositeKeyH3 = Long.hashCode(impl.T);
            CompositionLocalMap localMap3 = impl.N();
            wp4 rowModifier = yy0.c(impl, wp4.a.k);
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, rowB);
            xc.e(impl, ly0.a.c, localMap3);
            int integer4 = compositeKeyH3;
            xc.e(impl, setParams, integer4);
            xc.d(impl);
            xc.e(impl, ly0.a.b, rowModifier);
            subTitle2 = str4;
            long settingItemSubTitleFontSize = scaledTextSize(xz2.b(impl, R.dimen.setting_item_text_size), impl);
            wp4 subTitleModifier = xf1.g(wp4.a.k, 0.0f, 0.0f, 8.0f, 0.0f, 11);
            long settingItemSubTitleTextColor = eq0.a(impl, R.color.toolbar_text_color);
            String settingItemSubTitle = subTitle2;
            fn7.b(settingItemSubTitle, subTitleModifier, settingItemSubTitleTextColor, settingItemSubTitleFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 54, 0, 262120);
            Painter painter2 = sk5.a(R.drawable.ic_setting_arrow, impl, 0);

            wp4 itemArrowModifier = y07.e(wp4.a.k, xz2.b(impl, R.dimen.setting_item_right_image_size));
            wp4 alphaModifier = fn6.a(itemArrowModifier, isWithIcon ? 0.0f : 1.0f);
            wp4 modifier6 = alphaModifier;
            wp4 resizedModifier = modifier6.u(new i68());
            k33.a(painter2, null, resizedModifier, null, null, 0.0f, null, impl, 56, 120);
            // These three calls end, innermost first, the subtitle row, the s50.c node and the
            // outer row.
            impl.S(true);
            impl.S(true);
            impl.S(true);
        }
        else {
            impl.t();
            // On the skipped path the caller's subTitle is kept, so the restart object gets it as
            // passed.
            str4 = subTitle;
        }
        p46 endRestartGroup = impl.U();
        if (endRestartGroup != null) {
            // eu6 receives str4 and settingsViewModel as they stand after the default branch, plus
            // the caller's changed rather than changed2.
            endRestartGroup.d = new eu6(title, painter, isWithIcon, str4, fragmentTag, settingsViewModel, changed);
        }
    }

    /**
     * Top-level screen: a toolbar using onBack and onClose, then the profile, notification and
     * app-info sections separated by spacers inside a padded column.
     */
    public static final void SettingsContent(Function0<Unit> onBack, Function0<Unit> onClose, zy0 composer, int changed) {
        // Both callbacks must be non-null, since getClass() throws NullPointerException on null.
        onBack.getClass();
        onClose.getClass();
        ep2 impl = composer.o(1724322108);
        // onBack adds the 0x6 group and onClose the 0x30 group. With changed 0, changed2 & 0x13
        // is 18 only when both report 2 and 16.
        int changed2 = (impl.j(onBack) ? 4 : 2) | (impl.j(onClose) ? 32 : 16) | changed;
        if (impl.z(changed2 & 1, (changed2 & 0x13) != 18)) {
            float settingStandardMargin = xz2.b(impl, R.dimen.setting_standard_margin);
            wp4 modifier3 = tx.g(y07.c, wp0.c, l56.a);
            // ct4 and du6 depend on no argument, so each is created only when impl.f returns the
            // zy0.a.a marker and is otherwise taken from impl.f.
            Object f = impl.f();
            Object empty = zy0.a.a;
            if (f == empty) {
                f = new ct4();
                impl.B(f);
            }
            bt4 modifierNodeElement = (bt4) f;
            Object f2 = impl.f();
            if (f2 == empty) {
                f2 = new du6();
                impl.B(f2);
            }
            wp4 boundedBlockModifier = nn0.b(modifier3, modifierNodeElement, null, false, null, (Function0) f2, 28);
            ls.l columnArrangement = ls.c;
            c20.a columnAlignment = h9.a.m;
            hr0 columnB = fr0.a(columnArrangement, columnAlignment, impl, 0);
            int compositeKeyH = Long.hashCode(impl.T);
            CompositionLocalMap localMap = impl.N();
            wp4 modifier2 = yy0.c(impl, boundedBlockModifier);
            ly0.c_3.getClass();
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, columnB);
            xc.e(impl, ly0.a.c, localMap);
            fk setParams = ly0.a.e;
            int integer = compositeKeyH;
            xc.e(impl, setParams, integer);
            xc.d(impl);
            xc.e(impl, ly0.a.b, modifier2);

            String toolbarTitle = mz.d(impl, R.string.setting);
            int left = R.drawable.ic_left;
            Painter painter = sk5.a(left, impl, 0);
            // ((changed2 << 9) & 0xFC00) moves onBack's group from 0x6 to 0xC00 and onClose's from
            // 0x30 to 0x6000, so 4 becomes 2048 and 32 becomes 16384. 0x1C0 fills the 0x180 group,
            // so SettingsToolbar skips that check, and its 0x40 bit selects impl.j for the painter.
            SettingsToolbar(toolbarTitle, painter, onBack, onClose, impl, changed2 << 9 & 0xfc00 | 0x1c0);

            wp4.a fillMaxSize = wp4.a.k;

            // settingStandardMargin, read once at the top of the body, goes to xf1.g twice, with
            // 0.0f in the other two positions.
            wp4 horizontalPaddedColumn = xf1.g(fillMaxSize, settingStandardMargin, 0.0f, settingStandardMargin, 0.0f, 10).u(new ku3(true, 1.0f));
            wp4 columnWithNavbar = fn6.i(horizontalPaddedColumn, fn6.h(impl));

            hr0 innerColumnC = fr0.a(columnArrangement, columnAlignment, impl, 0);
            int compositeKeyH2 = Long.hashCode(impl.T);
            CompositionLocalMap localMap2 = impl.N();
            wp4 modifier5 = yy0.c(impl, columnWithNavbar);
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, innerColumnC);
            xc.e(impl, ly0.a.c, localMap2);
            int integer2 = compositeKeyH2;
            xc.e(impl, setParams, integer2);
            xc.d(impl);
            xc.e(impl, ly0.a.b, modifier5);
            // Spacers use setting_standard_margin before the profile and
            // setting_second_area_top_margin before each later section.
            wp4 spacer1 = y07.b(fillMaxSize, xz2.b(impl, R.dimen.setting_standard_margin));

            wp4 spacerModifier = spacer1;
            j45.a(impl, spacerModifier);
            // Passing null and 0 clears bit 0, so ProfileSection resolves its own view model.
            ProfileSection(null, impl, 0);

            wp4 secondSpace = y07.b(fillMaxSize, xz2.b(impl, R.dimen.setting_second_area_top_margin));
            j45.a(impl, secondSpace);
            NotificationSection(impl, 0);
            wp4 thirdSpace = y07.b(fillMaxSize, xz2.b(impl, R.dimen.setting_second_area_top_margin));
            j45.a(impl, thirdSpace);
            AppInfoSection(impl, 0);
            io1.a(ow5.a, impl, 6);
            // End the inner padded column, then the outer column.
            impl.S(true);
            impl.S(true);
        }
        else {
            impl.t();
        }
        p46 endRestartGroup = impl.U();
        if (endRestartGroup != null) {
            // gu6 keeps the caller's changed, not changed2.
            endRestartGroup.d = new gu6(onBack, onClose, changed);
        }
    }

    /**
     * Column with a section title and a single SettingItem tagged enablePush, the only row in this
     * file that passes isWithIcon true.
     */
    public static final void NotificationSection(zy0 composer, int changed) {
        ep2 impl = composer.o(827021573);
        if (impl.z(changed & 1, changed != 0)) {
            ls.l columnArrangement = ls.c;
            hr0 columnC = fr0.a(columnArrangement, h9.a.m, impl, 0);
            int compositeKeyH = Long.hashCode(impl.T);
            CompositionLocalMap localMap = impl.N();
            wp4 modifier2 = yy0.c(impl, wp4.a.k);
            ly0.c_3.getClass();
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, columnC);
            xc.e(impl, ly0.a.c, localMap);
            fk setParams = ly0.a.e;
            int integer3 = compositeKeyH;
            xc.e(impl, setParams, integer3);
            xc.d(impl);
            xc.e(impl, ly0.a.b, modifier2);

            String settingsSectionNotification = mz.d(impl, R.string.settings_section_notification);
            long fontSize = scaledTextSize(xz2.b(impl, R.dimen.setting_section_text_size), impl);
            long titleTextColor = eq0.a(impl, R.color.setting_push_off_color);
            fn7.b(settingsSectionNotification, null, titleTextColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262122);

            SettingItem(mz.d(impl, R.string.settings_notification), sk5.a(R.drawable.ic_push_notice, impl, 0), true, null, "enablePush", null, impl, 25024);

            impl.S(true);
        }
        else {
            impl.t();
        }
        p46 endRestartGroup = impl.U();
        if (endRestartGroup != null) {
            endRestartGroup.d = new lu6();
        }
    }

    /**
     * Draws a row of toolbar_height holding a node with the given painter whose modifier gets a
     * lambda built from onBack, the title text, and a node with ic_close whose modifier gets a
     * lambda built from onClose.
     */
    public static final void SettingsToolbar(String toolbarTitle, Painter painter, Function0 onBack, Function0 onClose, zy0 composer, int changed) {
        toolbarTitle.getClass();
        painter.getClass();
        onBack.getClass();
        onClose.getClass();
        ep2 impl = composer.o(-1425238829);
        int changed2;
        // Each group is computed here only when the caller left it zero. From SettingsContent only
        // the title (0x6) and painter (0x30) checks find zero; 0x1C0 fills the 0x180 group and the
        // shifted changed2 fills the onBack (0xC00) and onClose (0x6000) groups.
        if ((changed & 6) == 0) {
            changed2 = (impl.H(toolbarTitle) ? 4 : 2) | changed;
        }
        else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= ((changed & 64) == 0 ? impl.H(painter) : impl.j(painter)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= impl.c(false) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= impl.j(onBack) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changed2 |= impl.j(onClose) ? 16384 : 8192;
        }
        // Example from SettingsContent with nothing changed: title 2, painter 16, 0x80 from 0x1C0,
        // onBack 1024 and onClose 8192 make changed2 & 0x2493 equal 0x2492, that is 9362, so
        // impl.z gets false.
        if (impl.z(changed2 & 1, (changed2 & 0x2493) != 9362)) {
            wp4.a fillMaxSize = wp4.a.k;
            wp4 toolbarModifier = y07.a_4;

            wp4 toolbarHeight = toolbarModifier;

            wp4 toolbarBarModifier = y07.b(toolbarHeight, xz2.b(impl, R.dimen.toolbar_height));
            c20.b alignVertical = h9.a.k;
            ls.e row = ls.a;
            if6 rowPolicy = gf6.a(row, alignVertical, impl, 48);
            int compositeKeyH = Long.hashCode(impl.T);
            CompositionLocalMap localMap = impl.N();
            wp4 modifier2 = yy0.c(impl, toolbarBarModifier);
            ly0.c_3.getClass();
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, rowPolicy);
            xc.e(impl, ly0.a.c, localMap);
            fk setParams = ly0.a.e;
            int integer2 = compositeKeyH;
            xc.e(impl, setParams, integer2);
            xc.d(impl);
            xc.e(impl, ly0.a.b, modifier2);

            wp4 modifier4 = fillMaxSize;
            float toolbarHorizontalMargin = xz2.b(impl, R.dimen.toolbar_left_btn_padding);
            wp4 horizontalPaddedWrap = xf1.c(modifier4, toolbarHorizontalMargin);
            wp4 modifier6 = horizontalPaddedWrap;
            // The 0x1c00 bits equal 2048 only when onBack was reported changed, which
            // SettingsContent's shift of 4 produces; with 1024 the n60 lambda is rebuilt only if
            // impl.f returns the marker.
            boolean changed3 = (changed2 & 0x1c00) == 2048;
            Object f = impl.f();
            if (changed3 || f == zy0.a.a) {
                f = new n60(1, onBack);
                impl.B(f);
            }
            wp4 backButtonModifier = ve5.b(modifier6, (Function0) f, impl, 0, 7);

            c20 alignment = h9.a.a;
            tl4 compositionLocalIntArray = s50.c(alignment, false);
            int compositeKeyH2 = Long.hashCode(impl.T);
            CompositionLocalMap localMap2 = impl.N();
            wp4 modifier8 = yy0.c(impl, backButtonModifier);
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, compositionLocalIntArray);
            xc.e(impl, ly0.a.c, localMap2);
            int integer = compositeKeyH2;
            xc.e(impl, setParams, integer);
            xc.d(impl);
            xc.e(impl, ly0.a.b, modifier8);

            wp4 iconSizeModifier = y07.e(wp4.a.k, xz2.b(impl, R.dimen.toolbar_left_btn_size));
            // painterMask & 0xe is the painter's 0x70 group moved down for k33.a; painterMask &
            // 0x70 below carries changed2's 0x380 group, not the painter, to ve5.b.
            int painterMask = changed2 >> 3;
            k33.a(painter, null, iconSizeModifier, null, null, 0.0f, null, impl, 0x38 | painterMask & 0xe, 120);
            impl.S(true);
            long toolbarTextSize = scaledTextSize(xz2.b(impl, R.dimen.toolbar_text_size), impl);
            long toolbarTextColor = eq0.a(impl, R.color.toolbar_text_color);
            wp4 titleModifier = new ku3(true, 1.0f);
            ei7 textAlign = new ei7(3);

            // changed2 & 0xe forwards the title's change bits to fn7.b.
            fn7.b(toolbarTitle, titleModifier, toolbarTextColor, toolbarTextSize, null, 0L, textAlign, 0L, 2, false, 1, 0, null, impl, changed2 & 0xe, 24960, 240616);
            // fn6.a gets 0.0f for the close node's modifier, the same value SettingItem gives
            // whichever of its status text and arrow isWithIcon turns off; onClose's lambda is
            // added to it afterwards.
            wp4 closeButtonModifier = fn6.a(xf1.c(fillMaxSize, xz2.b(impl, R.dimen.toolbar_left_btn_padding)), 0.0f);
            // The onClose group must equal 16384 exactly. SettingsContent passes that value when
            // onClose has changed.
            boolean changedClose = (changed2 & 0xe000) == 16384;
            Object f2 = impl.f();
            if (changedClose || f2 == zy0.a.a) {
                f2 = new ju6(0, onClose);
                impl.B(f2);
            }
            wp4 closeButtonClickable = ve5.b(closeButtonModifier, (Function0) f2, impl, painterMask & 0x70, 6);

            c20 alignment2 = h9.a.a;
            tl4 compositionLocal2 = s50.c(alignment2, false);
            int compositeKeyH3 = Long.hashCode(impl.T);
            CompositionLocalMap localMap3 = impl.N();
            wp4 modifier10 = yy0.c(impl, closeButtonClickable);
            if (impl.a_4 == null) {
                d88.b();
                throw null;
            }
            impl.p();
            if (impl.S) {
                impl.k(androidx.compose.ui.node.e.c0);
            }
            else {
                impl.y();
            }
            xc.e(impl, ly0.a.d, compositionLocal2);
            xc.e(impl, ly0.a.c, localMap3);
            int integer2b = compositeKeyH3;
            xc.e(impl, setParams, integer2b);
            xc.d(impl);
            xc.e(impl, ly0.a.b, modifier10);

            int closeIconResId = R.drawable.ic_close;
            Painter painter2 = sk5.a(closeIconResId, impl, 0);
            wp4 sizeModifier = y07.e(wp4.a.k, xz2.b(impl, R.dimen.toolbar_left_btn_size));
            wp4 modifier12 = sizeModifier;
            k33.a(painter2, null, modifier12, null, null, 0.0f, null, impl, 56, 120);
            // End the close node, then the toolbar row; the back node was ended right after its
            // icon.
            impl.S(true);
            impl.S(true);
        }
        else {
            impl.t();
        }
        p46 endRestartGroup = impl.U();
        if (endRestartGroup != null) {
            // ku6 receives the caller's changed, not changed2.
            endRestartGroup.d = new ku6(toolbarTitle, painter, onBack, onClose, changed);
        }
    }

    /**
     * Converts a dimension float through the Density that composer.E returns for f11.h. Every text
     * size in this file comes from here.
     */
    public static final long scaledTextSize(float f, zy0 composer) {
        return ((Density) composer.E(f11.h)).D(f);
    }
}
