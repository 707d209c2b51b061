package galbezo.ir.app.journey.domain.model

/**
 * Type keys are distinct consecutive values, 2 through 6.
 */
private const val KEY_ALBUM = 2
private const val KEY_ARTIST = 3
private const val KEY_CUT = 4
private const val KEY_SMART_COLLECTION = 5
private const val KEY_SONG = 6
