package unnamed;

/** The drawable that content nodes draw into. */
public interface RenderTarget {
}
