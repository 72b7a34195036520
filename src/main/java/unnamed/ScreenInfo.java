package unnamed;

import java.util.Objects;

/**
 * One screen for NTracker: the class's simple name, its instance hash, its type (1 activity, 2
 * fragment) and the parent's name and hash when it has one.
 */
public final class ScreenInfo {
    public final String name;
    public final int id;
    public final int type;
    public final String parentName;
    public final Integer parentId;

    public ScreenInfo(String name, int id, int type, String parentName, Integer parentId) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.parentName = parentName;
        this.parentId = parentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ScreenInfo)) {
            return false;
        }
        ScreenInfo other = (ScreenInfo) obj;
        return name.equals(other.name) && id == other.id && type == other.type
                && Objects.equals(parentName, other.parentName) && Objects.equals(parentId, other.parentId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, id, type, parentName, parentId);
    }

    @Override
    public String toString() {
        return "ScreenInfo(name=" + name + ", id=" + id + ", type=" + type + ", parentName=" + parentName + ", parentId=" + parentId + ")";
    }
}
