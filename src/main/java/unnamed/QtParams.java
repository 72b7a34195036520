package unnamed;

/** What {@link QtParcelCreator} reads: a type, an id, a parent id and a flag (fields 1 to 4). */
public final class QtParams {
    public final int type;
    public final int id;
    public final int parentId;
    public final boolean flag;

    public QtParams(int type, int id, int parentId, boolean flag) {
        this.type = type;
        this.id = id;
        this.parentId = parentId;
        this.flag = flag;
    }
}
