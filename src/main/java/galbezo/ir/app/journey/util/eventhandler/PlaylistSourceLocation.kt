/*
 * Enumerates where a playlist can be opened from, each with a fixed title label; entry names and
 * titles overlap AlbumSourceLocation.
 */
package galbezo.ir.app.journey.util.eventhandler

enum class PlaylistSourceLocation(val title: String) {
    DeepLink("دیپ لینک"),
    Archive("هوم آرشیو"),
    LikedPlaylists("پلی لیست های دنبال شده"),
    MusicHome("هوم موزیک"),
    SearchHome("هوم سرچ"),
    ElasticSearch("سرچ پیشنهادی"),
    ElasticItemList("لیست آلبوم های سرچ شده"),
    ProductDetail("دیتیل پروداکت"),
    DownloadedPlaylists("پلی لیست های دانلود شده"),
}
