/*
 * Runs its receiver as a Runnable and returns Unit; any other receiver throws ClassCastException.
 */
package unnamed

class RunnableInvoker(arity: Int, receiver: Any?, ownerClass: Class<*>, name: String, signature: String, flags: Int) : BoundFunctionReference(arity, receiver, ownerClass, name, signature, flags), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        (receiver as Runnable).run()
        return Unit
    }
}
