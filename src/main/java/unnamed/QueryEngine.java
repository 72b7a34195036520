package unnamed;

/** The query engine that {@link ImportParams} carries. */
public class QueryEngine {
}
