package unnamed;

/** The reflection data kept for one Java class seen as a Kotlin package facade. */
public final class TypeData {
    public final Class<?> jClass;

    public TypeData(Class<?> jClass) {
        this.jClass = jClass;
    }
}
