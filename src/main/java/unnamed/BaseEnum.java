package unnamed;

/** An enum entry made by hand: its name and ordinal. */
public abstract class BaseEnum {
    public final String name;
    public final int ordinal;

    public BaseEnum(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }
}
