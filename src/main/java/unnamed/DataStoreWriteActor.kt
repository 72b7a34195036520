/*
 * A callable wrapper: each invocation passes the message straight to the held dataStore's d call.
 */
package unnamed

class DataStoreWriteActor(
    val dataStore: id1<Any>
) {
    suspend operator fun invoke(message: on4.a<Any>) {
        dataStore.d(message)
    }
}
