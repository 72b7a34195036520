package unnamed;

/** The base the string helper classes extend; it adds no members. */
public class StringsBase {
}
