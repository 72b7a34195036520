package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Gives a store the context its preferences are opened with. */
interface StoreContext {
    fun get(): Context
}

object StoreContexts {
    @JvmField
    val DEFAULT: StoreContext = ContextSupplier(null)
}

/** Opens the preferences a store keeps its values in. */
interface StoreFactory {
    fun create(context: Context, name: String): SharedPreferences
}

object DefaultStoreFactory : StoreFactory {
    override fun create(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}

/** The given context, or the application's when none is given. */
class ContextSupplier(private val context: Context?) : StoreContext {
    override fun get(): Context = context ?: AppContextHolder.getContext()
}

/** Opens a store's preferences and keeps the Gson its JSON values are read and written with. */
class GsonFactory : StoreFactory {
    val gson = Gson()

    override fun create(context: Context, name: String): SharedPreferences =
        DefaultStoreFactory.create(context, name)
}

class ValueWrapper(val preferences: SharedPreferences)

/** A nullable string stored under the property's name. */
class DefaultStore(private val default: String?) : ReadWriteProperty<BaseStore, String?> {
    override fun getValue(thisRef: BaseStore, property: KProperty<*>): String? =
        thisRef.preferences.getString(property.name, default)

    override fun setValue(thisRef: BaseStore, property: KProperty<*>, value: String?) {
        thisRef.preferences.edit().putString(property.name, value).apply()
    }
}

/** A string stored under the property's name, with the mode's default. */
class ModeStore(private val mode: String) : ReadWriteProperty<BaseStore, String> {
    override fun getValue(thisRef: BaseStore, property: KProperty<*>): String =
        thisRef.preferences.getString(property.name, mode) ?: mode

    override fun setValue(thisRef: BaseStore, property: KProperty<*>, value: String) {
        thisRef.preferences.edit().putString(property.name, value).apply()
    }
}

class BooleanPreference(private val default: Boolean) : ReadWriteProperty<BaseStore, Boolean> {
    override fun getValue(thisRef: BaseStore, property: KProperty<*>): Boolean =
        thisRef.preferences.getBoolean(property.name, default)

    override fun setValue(thisRef: BaseStore, property: KProperty<*>, value: Boolean) {
        thisRef.preferences.edit().putBoolean(property.name, value).apply()
    }
}

/** A long stored under the property's name. */
class LongStore(private val default: Long) : ReadWriteProperty<BaseStore, Long> {
    override fun getValue(thisRef: BaseStore, property: KProperty<*>): Long =
        thisRef.preferences.getLong(property.name, default)

    override fun setValue(thisRef: BaseStore, property: KProperty<*>, value: Long) {
        thisRef.preferences.edit().putLong(property.name, value).apply()
    }
}

/** A value stored as Gson JSON of the given type. */
class GsonPreference<T>(private val type: Type, private val default: T) : ReadWriteProperty<BaseStore, T> {
    override fun getValue(thisRef: BaseStore, property: KProperty<*>): T {
        val json = thisRef.preferences.getString(property.name, null) ?: return default
        return Gson().fromJson(json, type)
    }

    override fun setValue(thisRef: BaseStore, property: KProperty<*>, value: T) {
        thisRef.preferences.edit().putString(property.name, Gson().toJson(value, type)).apply()
    }
}
