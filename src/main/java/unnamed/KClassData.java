package unnamed;

/** The reflection data kept for one Java class. */
public final class KClassData<T> {
    public final Class<T> jClass;

    public KClassData(Class<T> jClass) {
        this.jClass = jClass;
    }
}
