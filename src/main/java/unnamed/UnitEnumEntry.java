/*
 * Enum-like entry that only passes its name and ordinal to BaseEnum.
 */
package unnamed;

public final class UnitEnumEntry extends BaseEnum {

    public UnitEnumEntry(String name, int ordinal) {
        super(name, ordinal);
    }
}
