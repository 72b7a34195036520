package unnamed;

import kotlin.Unit;

/** The shrunk name of {@link kotlin.Unit}: {@code m08.a} is {@code Unit.INSTANCE}. */
public final class m08 {
    public static final Unit a = Unit.INSTANCE;

    private m08() {
    }
}
