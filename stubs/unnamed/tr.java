package unnamed;

/**
 * Stands in for {@code AppSetIdInfo} of play-services-appset, which is not on the build's class
 * path: the AppSet id and its scope.
 */
public final class tr {
    public final String id;
    public final int scope;

    public tr(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }
}
