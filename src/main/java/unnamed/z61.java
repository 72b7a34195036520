package unnamed;

/** A step run on a finished Play services task ({@link nh7}), as its continuation; {@link #c} gives the next result. */
public interface z61 {
    Object c(nh7 input);
}
