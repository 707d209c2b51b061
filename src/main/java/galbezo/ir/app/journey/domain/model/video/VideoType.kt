/*
 * Two fixed video kinds, each with a numeric id and a display title.
 */
package galbezo.ir.app.journey.domain.model.video

sealed class VideoType(val id: Int, val title: String) {
    object MusicVideo : VideoType(10, "موزیک ویدیو")
    object Concert : VideoType(-1, "کنسرت")
}
