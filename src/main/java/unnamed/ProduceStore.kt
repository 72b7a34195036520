/*
 * Opens the private SharedPreferences file named by the given common instances at construction and
 * keeps it for callers.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The login module's storage file, named by [CommonInstances.storageName]. */
class ProduceStore(context: Context, commonInstances: CommonInstances) {
    val preferences: SharedPreferences =
        context.getSharedPreferences(commonInstances.storageName(), Context.MODE_PRIVATE)

    override fun toString(): String = "ProduceStore(${preferences})"
}
