/*
 * Enumerates four grouping modes: album, artist, song and cut.
 */
package galbezo.ir.app.journey.domain.model

enum class GroupMode {
    ALBUM,
    ARTIST,
    SONG,
    CUT
}
