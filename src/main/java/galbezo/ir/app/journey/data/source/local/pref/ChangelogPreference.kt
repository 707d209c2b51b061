/*
 * Keeps the last app version number the user launched in its own preference file named
 * changelog_pref. It reads and writes the value through the inherited getValue and putValue, and
 * init calls create with the application context when the object is built.
 */
package galbezo.ir.app.journey.data.source.local.pref

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import ritm.center.core.data.BasePreference

class ChangelogPreference @Inject constructor(
    @ApplicationContext context: Context
) : BasePreference(PREF_NAME) {

    /**
     * Reads as 0 until a version has been stored.
     */
    var lastVersionUserLaunched: Int
        get() = getValue(KEY_LAST_VERSION, DEFAULT_LAST_VERSION)
        set(lastVersion) = putValue(KEY_LAST_VERSION, lastVersion)

    companion object {
        const val PREF_NAME = "changelog_pref"
        const val KEY_LAST_VERSION = "key_last_version"
        const val DEFAULT_LAST_VERSION = 0
    }

    init {
        create(context)
    }
}
