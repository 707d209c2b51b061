/*
 * Holds a gift record: two Gifted references (user and gifted), a track, a status code and a date
 * string, plus a display mode kept out of JSON. getDisplayMode falls back to GET while no mode has
 * been set, and both predicates read through it.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Gift {

    val user: Gifted? = null
    val song: Track? = null
    val gifted: Gifted? = null
    val status: Int = 0
    val date: String? = null

    /**
     * Marked transient so JSON conversion leaves it out; it stays null until setDisplayMode is
     * called.
     */
    @Transient
    private var displayMode: DisplayMode? = null

    fun setDisplayMode(displayMode: DisplayMode?) {
        this.displayMode = displayMode
    }

    fun getDisplayMode(): Gift.DisplayMode {
        return displayMode ?: Gift.DisplayMode.GET
    }

    fun isDiplayModeGiven() : Boolean {
        return getDisplayMode() == Gift.DisplayMode.GIVEN
    }

    fun isDiplayModeGet() : Boolean {
        return getDisplayMode() == Gift.DisplayMode.GET
    }

    enum class DisplayMode(private val _id: Int) {

        GIVEN(0),
        GET(0);

        companion object {
            /**
             * Maps 0 to GIVEN and 1 to GET; any other id gives null.
             */
            fun getDisplayById(id: Int): DisplayMode? {
                when (id) {
                    0 -> return GIVEN
                    1 -> return GET
                }
                return null
            }
        }
    }
}
