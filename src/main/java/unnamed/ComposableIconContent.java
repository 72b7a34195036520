/*
 * Draws one icon for a given position, taking the drawable id from the view model's tablet or
 * phone list and sizing it from the stored index.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableIconContent implements pn2 {
    public final IconListScreen viewModel;
    public final int index;

    public ComposableIconContent(IconListScreen viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object e(Object scopeArg, Object positionArg, Object composerArg, Object changedArg) {
        mj5 scope = (mj5) scopeArg;
        int position = (Integer) positionArg;
        zy0 composer = (zy0) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Record whether the position changed since the last composition
        if ((changed & 0x30) == 0) {
            changed |= composer.h(position) ? 32 : 16;
        }
        // Example: changed 0 with composer.h true becomes 32, and 32 & 0x91 is 0, not 144, so the
        // second argument is true; when z refuses, composer.t() runs instead.
        if (composer.z(changed & 1, (changed & 0x91) != 144)) {
            IconListScreen viewModel = this.viewModel;
            // The isTablet boolean resource picks which list gets indexed, so position must be
            // valid for that list.
            int iconId = viewModel.i().getBoolean(com.naver.whaleclass.R.bool.isTablet)
                    ? ((Number) viewModel.tabletIconIds.get(position)).intValue()
                    : ((Number) viewModel.phoneIconIds.get(position)).intValue();
            DrawableImage.draw(iconId, tx.g(y07.c, tx.c(this.index), l56.a), null, null, 0.0F, null, null, null,
                    composer, 48, 1016);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
