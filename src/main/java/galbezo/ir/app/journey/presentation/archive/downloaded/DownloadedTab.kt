/*
 * Lists the tabs of the downloaded screen, in declaration order, each pairing a title string with
 * its icon drawable.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded

import galbezo.ir.app.journey.R

enum class DownloadedTab(val tabTitle: String, val drawableId: Int) {
    Downloading("در حال دانلود", R.drawable.ic_download),
    Song("آهنگ", R.drawable.ic_song_name),
    Playlist("پلی لیست", R.drawable.ic_playlist),
    Album("آلبوم", R.drawable.ic_music_album)
}
