package unnamed;

public final class MutableStateDelegate extends ey5 {
    @Override
    public Object get() {
        return ((f97) this.l).getValue();
    }

    public MutableStateDelegate(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
