/*
 * Adapts a ComposableAction to a two-argument composable lambda. The composer argument is passed
 * to render along with changed flags computed from updateChangedFlags(1).
 */
package unnamed;

public final class ComposableCallback implements Func2 {
   public final ComposableAction delegate;

   public ComposableCallback(ComposableAction delegate, int count) {
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      UiComposer composer = (UiComposer) o;
      int changed = ComposeUtil.updateChangedFlags(1);
      this.delegate.render(composer, changed);
      return UnitValue.INSTANCE;
   }
}
