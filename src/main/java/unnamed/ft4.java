package unnamed;

/** The item type that {@link ItemHolder} holds. */
public class ft4 {
}
