package unnamed;

/** A shrunk name: the implicit receiver value of a class (its this). */
public final class w33 implements m46 {
    public final zl0 classDescriptor;

    public w33(zl0 classDescriptor) {
        this.classDescriptor = classDescriptor;
    }
}
