package unnamed;

/** A positioner request of an owner for the given coordinates. */
public final class vh {
    public final yh owner;
    public final vi7 coordinates;

    public vh(yh owner, vi7 coordinates) {
        this.owner = owner;
        this.coordinates = coordinates;
    }
}
