package unnamed;

/** A shrunk name: the one value a {@link SingletonList} holds. */
public class lv7 {
}
