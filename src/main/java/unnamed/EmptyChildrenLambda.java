package unnamed;

public final class EmptyChildrenLambda implements ym2 {
    public static final EmptyChildrenLambda INSTANCE = new EmptyChildrenLambda();

    /**
     * Placement block for no children: places nothing and returns m08.a.
     */
    @Override
    public final Object invoke(Object receiver) {
        bp5.a scope = (bp5.a) receiver;
        return m08.a;
    }
}
