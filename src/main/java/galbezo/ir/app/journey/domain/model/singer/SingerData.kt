/*
 * Groups one Singer with its video, album and song lists and a nullable next-songs URL string.
 */
package galbezo.ir.app.journey.domain.model.singer

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.video.Video

data class SingerData(
    var singer: Singer,
    var videoList: List<Video>,
    var albumList: List<Album>,
    var songList: List<Song>,
    var nextSongsUrl: String?
)
