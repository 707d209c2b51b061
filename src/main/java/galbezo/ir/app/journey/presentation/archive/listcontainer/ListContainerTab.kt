/*
 * Five tabs in declaration order; the fragment treats each ordinal as a list index.
 */
package galbezo.ir.app.journey.presentation.archive.listcontainer

enum class ListContainerTab(val title: String) {
    LikedPlaylists("پلی لیستهای من"),
    LikedSingers("خواننده های دنبال شده"),
    LikedSongs("آهنگ های مورد علاقم"),
    LikedVideos("ویدیو مورد علاقم"),
    LikedAlbums("آلبوم های مورد علاقم"),
}
