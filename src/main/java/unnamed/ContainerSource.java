package unnamed;

/** Where a resolved descriptor's container comes from. */
public interface ContainerSource {
}
