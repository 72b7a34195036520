/*
 * One-argument function that casts its argument to Node, sets that node's flag to 0 via
 * ModelUtils, and returns the unit value.
 */
package unnamed;

public final class UnitLambdaAction implements UnaryFunction {
    @Override
    public final Object invoke(Object node) {
        ModelUtils.setFlag((Node) node, 0);
        return UnitValue.INSTANCE;
    }
}
