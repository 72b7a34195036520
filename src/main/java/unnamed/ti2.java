package unnamed;

/** A shrunk kotlin-reflect name: a fully qualified name, such as "kotlin.coroutines.experimental.Continuation". */
public final class ti2 {
    public final String a;

    public ti2(String fqName) {
        this.a = fqName;
    }

    @Override
    public String toString() {
        return this.a;
    }
}
