package unnamed;

/** Wraps the string that {@link SwitchCallback} is given. */
public final class w28 {
    public final String value;

    public w28(String value) {
        this.value = value;
    }
}
