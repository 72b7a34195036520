/*
 * Lets a coroutine context element take its key as a constructor argument.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class ContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
