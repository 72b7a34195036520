/*
 * Holds a ti2 for the experimental coroutines Continuation class name.
 */
package unnamed;

public final class CoroutineConstants {

    public static final ti2 continuationClassId = new ti2("kotlin.coroutines.experimental.Continuation");

}
