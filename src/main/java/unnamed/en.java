package unnamed;

/** A shrunk kotlin-reflect name: one annotation entry. */
public interface en {
}
