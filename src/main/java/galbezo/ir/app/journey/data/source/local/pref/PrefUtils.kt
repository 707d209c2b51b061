/*
 * Stores and reads one boolean flag in the private "app_pref" shared preferences; it reads as true
 * until set, and apply() saves writes asynchronously.
 */
package galbezo.ir.app.journey.data.source.local.pref

import android.content.Context

object PrefUtils {
    private const val KEY_DEMO_FIRST_TIME = "DEMO_FIRST_TIME"
    private const val DEFAULT_DEMO_FIRST_TIME = true

    fun setDemoFirstTime(context: Context, isFirst : Boolean) {
        val editor = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE).edit()
        editor.putBoolean(KEY_DEMO_FIRST_TIME, isFirst)
        editor.apply()
    }

    fun getDemoFirstTime(context: Context) : Boolean {
        return context.getSharedPreferences("app_pref", Context.MODE_PRIVATE).getBoolean(
            KEY_DEMO_FIRST_TIME, DEFAULT_DEMO_FIRST_TIME)
    }
}
