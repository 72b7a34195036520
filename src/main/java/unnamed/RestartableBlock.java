/*
 * Composable body with no content of its own. When the composer says it need not execute for the
 * given changed bits, it skips to the end of the current group.
 */
package unnamed;

public final class RestartableBlock implements Func2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) p2;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
