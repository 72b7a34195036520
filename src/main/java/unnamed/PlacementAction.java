package unnamed;

import java.util.List;

/** Places measured children; {@code kind} picks how. */
public final class PlacementAction {
    public final int kind;
    public final List<?> placeables;

    public PlacementAction(int kind, List<?> placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }
}
