/*
 * Gives typed read and write helpers over one SharedPreferences file, keyed by the Key enum, and
 * stores whole objects as Gson JSON strings. Every write goes through a single editor made at
 * construction and is applied right away, so the new value is visible to later reads at once while
 * the disk write happens in the background. fromJson reads a stored JSON string back into a class
 * and returns null when nothing is stored. clear wipes the whole file.
 */
package app.common.data.pref

import android.content.SharedPreferences
import com.google.gson.Gson

open class AppSharedPref(private val pref: SharedPreferences) {

    @Suppress("PropertyName")
    enum class Key {
        FIREBASE_TOKEN,
        ACCESS_TOKEN,
        USER,
        USER_NAME,
        CURRENT_TRIP_ID,
        SETTINGS,
        SOFT_LAUNCH,
        Language,
        SUBSCRIBE,
    }

    /**
     * One editor is reused by every put and by clear, and each of those calls apply at once, so no
     * change is left pending between calls.
     */
    private var editor: SharedPreferences.Editor = pref.edit()

    // ====================== SET Methods ============================

    protected fun putString(value: String?, key: Key) {
        // On Android, putting a null string removes the key.
        editor.putString(key.name, value)
        editor.apply()
    }

    protected fun putInt(value: Int, key: Key) {
        editor.putInt(key.name, value)
        editor.apply()
    }

    protected fun putLong(value: Long, key: Key) {
        editor.putLong(key.name, value)
        editor.apply()
    }

    protected fun putFloat(value: Float, key: Key) {
        editor.putFloat(key.name, value)
        editor.apply()
    }

    protected fun putBoolean(value: Boolean, key: Key) {
        editor.putBoolean(key.name, value)
        editor.apply()
    }

    // ====================== GET Methods ============================

    protected fun getString(key: Key, def: String): String? = pref.getString(key.name, def)

    protected fun getInt(key: Key, def: Int): Int = pref.getInt(key.name, def)

    fun getLong(key: Key, def: Long): Long = pref.getLong(key.name, def)

    protected fun getFloat(key: Key, def: Float): Float = pref.getFloat(key.name, def)

    protected fun getBoolean(key: Key, def: Boolean): Boolean = pref.getBoolean(key.name, def)

    // ======================= GENERIC JSON METHODS =======================

    // convert a data class to a json string and save it to SharedPref using key value
    fun <T> putAsJson(value: T, key: Key) {
        editor.putString(key.name, Gson().toJson(value))
        editor.apply()
    }

    // convert string json to a class object using key value
    fun <T> fromJson(key: Key, clazz: Class<T>): T? {
        // A missing key yields the "" default, which the next line turns into null.
        val value: String? = getString(key, "")
        if (value.isNullOrEmpty()) return null
        // Malformed stored JSON makes Gson throw, and the exception is not caught here.
        return Gson().fromJson(value, clazz)
    }

    //clear shared data
    fun clear() {
        editor.clear()
        editor.apply()
    }

}
