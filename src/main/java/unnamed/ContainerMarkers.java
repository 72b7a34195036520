package unnamed;

/** Markers of the sparse array containers: {@code DELETED} fills the slot of a removed value. */
public final class ContainerMarkers {
    public static final Object DELETED = new Object();

    private ContainerMarkers() {
    }
}
