package unnamed;

/** An iterator of int values (a marker: it adds no members). */
public interface IntSource {
}
