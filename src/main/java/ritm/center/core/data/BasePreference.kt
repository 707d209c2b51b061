package ritm.center.core.data

import android.content.Context
import android.content.SharedPreferences

@Suppress("UNREACHABLE_CODE")
open class BasePreference(private val name: String) {
    /**
     * Set only by create(); any get or put before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    /**
     * create the instance of preferences
     * call this function in the child class init block
     *
     * @param context pass the applicationContext
     */
    fun create(context: Context) {
        preferences = context.getSharedPreferences(
            name,
            Context.MODE_PRIVATE
        )
    }

    /**
     * easily get the preference with given key
     * key name should be same as saved
     * Pass generic type param according to the type of value to get
     *
     * @param keyName name of the key
     * @param defaultValue return a default value to manage null check
     */
    @Throws(IllegalArgumentException::class)
    fun <T> getValue(keyName: String, defaultValue: T): T {
        // The runtime type of defaultValue picks the getter, so a key saved as Int must be read
        // with an Int default. A null default matches no branch and throws
        // IllegalArgumentException.
        return when (defaultValue) {
            is String -> preferences.getString(keyName, defaultValue) as T
            is Set<*> -> preferences.getStringSet(keyName, defaultValue as Set<String>) as T
            is Long -> preferences.getLong(keyName, defaultValue) as T
            is Int -> preferences.getInt(keyName, defaultValue) as T
            is Boolean -> preferences.getBoolean(keyName, defaultValue) as T
            is Float -> preferences.getFloat(keyName, defaultValue) as T
            else -> throw IllegalArgumentException("Type not Allowed to save, Try primitive types.")
        }
    }


    /**
     * easily save key and it's data in preferences file
     * Pass generic type param according to the type of value to save
     *
     * @param keyName name of the key
     * @param value value against the key
     */
    @Throws(IllegalArgumentException::class)
    fun <T> putValue(keyName: String, value: T) {
        val preferencesEditor = preferences.edit()
        // Each put returns the editor, so the when yields it for apply(). An unsupported or null
        // value throws before apply, so nothing is written. apply() updates memory at once and
        // writes to disk later.
        when (value) {
            is String -> preferencesEditor.putString(keyName, value)
            is Set<*> -> preferencesEditor.putStringSet(keyName, value as Set<String>)
            is Long -> preferencesEditor.putLong(keyName, value)
            is Int -> preferencesEditor.putInt(keyName, value)
            is Boolean -> preferencesEditor.putBoolean(keyName, value)
            is Float -> preferencesEditor.putFloat(keyName, value)
            else -> throw IllegalArgumentException("Type not Allowed to save, Try primitive types.")
        }.apply()
    }

    /**
     * clear whole preference file
     * no more data left after this call function
     */
    fun clear(){
        preferences.edit().clear().apply()
    }
}
