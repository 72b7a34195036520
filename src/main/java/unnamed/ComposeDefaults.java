/*
 * Builds one shared kv0 from a LambdaBody when the class first loads.
 */
package unnamed;

public final class ComposeDefaults {

    public static final kv0 defaultOptions;
    static {
        LambdaBody body = new LambdaBody();
        defaultOptions = new kv0(1228249594, false, body);
    }
}
