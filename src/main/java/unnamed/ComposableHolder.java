/*
 * Builds two kv0 instances once, at class initialisation, each wrapping a fresh content object
 * with its own fixed int key and false.
 */
package unnamed;

public final class ComposableHolder {
    public static final kv0 firstLambda;
    public static final kv0 secondLambda;

    static {
        PrimaryComposableContent primaryContent = new PrimaryComposableContent();
        firstLambda = new kv0(-1571120048, false, primaryContent);
        SecondaryComposableContent secondaryContent = new SecondaryComposableContent();
        secondLambda = new kv0(-1455401925, false, secondaryContent);
    }
}
