package unnamed;

/** Where a declaration comes from (a marker: it adds no members). */
public interface SourceElement {
}
