/*
 * Deferred action that, when invoked, reads region.element at that moment and casts it to
 * RegionInfo. It passes that region to the fragment's applyCountry with false, so any later change
 * to the shared reference is seen.
 */
package unnamed;

import com.belmevik.workslogin.ui.login.step1.LoginStep1Fragment;

public final class ShowStep1Lambda implements NoArgFunction {
    public final LoginStep1Fragment fragment;
    public final ValueRef region;

    public ShowStep1Lambda(LoginStep1Fragment fragment, ValueRef region) {
        this.fragment = fragment;
        this.region = region;
    }

    @Override
    public final Object invoke() {
        this.fragment.applyCountry((RegionInfo) this.region.element, false);
        return UnitValue.INSTANCE;
    }
}
