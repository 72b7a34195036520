package unnamed;

/** The outline a hit test is run against. */
public class DrawParams extends PathHolder {
}
