package unnamed

import android.content.SharedPreferences
import com.naver.whaleclass.common.WhaleClassPref

/**
 * Base class for stores
 */
abstract class BaseStore(
    private val context: StoreContext = StoreContexts.DEFAULT,
    private val factory: StoreFactory = DefaultStoreFactory
) {
    /**
     * this::class is the runtime subclass, so each concrete store gets its own key.
     */
    private val key: String = this::class.java.simpleName
    private val cache: MutableMap<Any, Any> = mutableMapOf()

    companion object {
        @JvmStatic
        fun createDefault(pref: WhaleClassPref, flags: Int): DefaultStore =
            DefaultStore(null)

        @JvmStatic
        fun createWithMode(pref: WhaleClassPref, flags: Int): ModeStore {
            // Bit 0 of flags selects the empty mode: flags 3 gives "", flags 2 gives "real".
            val mode = if ((flags and 1) != 0) "" else "real"
            return ModeStore(mode)
        }
    }

    // Storage created on first use, named after the concrete store class
    private val lazyValue = lazy {
        ValueWrapper(
            factory.create(context.get(), key)
        )
    }

    /** The preferences this store's delegates read and write. */
    val preferences: SharedPreferences
        get() = lazyValue.value.preferences

    /** A nullable string value of this store; see the companion's createDefault. */
    fun <T> createDefault(flags: Int): DefaultStore = createDefault(this as WhaleClassPref, flags)

    /** A string value of this store; see the companion's createWithMode. */
    fun <T> createWithMode(flags: Int): ModeStore = createWithMode(this as WhaleClassPref, flags)
}
