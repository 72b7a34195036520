package unnamed;

/** Holds a {@link Target}. */
public final class TargetHolder {
    public final Target target;

    public TargetHolder(Target target) {
        this.target = target;
    }
}
