/*
 * Forwards each coordinates change to whatever callback is stored in the public callback field.
 * That field must be set before the first change arrives, because it is invoked without a null
 * check.
 */
package unnamed;

final public class CallbackModifierNode extends Modifier3.ModifierNodeState implements PositionAwareNode {

    public OneArgFunction<? super Coordinates, VoidResult> callback;

    @Override
    public final void onCoordinatesChanged(androidx.compose.ui.node.k coordinates) {
        this.callback.invoke(coordinates);
    }

    // this constructor always fails
    public CallbackModifierNode() {
        super();
        throw null;
    }

    public CallbackModifierNode(int i) {
    }
}
