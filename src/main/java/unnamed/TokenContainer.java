package unnamed;

/** A parsed token that holds other tokens; a token adds itself once its end is known. */
public interface TokenContainer {
    void add(TextToken token);
}
