/*
 * Enumerates the screens and dialogs reported with premium playlist and download views or
 * purchases; every premium callback in EventHandlerContract takes one entry.
 */
package galbezo.ir.app.journey.util.eventhandler

enum class PremiumSourceLocation(val title: String) {
    AlbumDetail("دیتیل آلبوم"),
    PlaylistDetail("دیتیل پلی لیست"),
    MusicPlayer("پلیر موزیک"),
    StationDetail("دیالوگ استیشن"),
    NewPlaylist("دیالوگ پلی لیست جدید"),

    RecentlySongs("لیست اخیرا پلی شده ها"),
    LikedSongs("آهنگ های مورد علاقه"),
    ProductDetail("دیتیل پروداکت"),

    CategorySongs("لیست آهنگ های کتگوری سرچ"),
    CategoryMoreItems("لیست آهنگ های بیشتر کتگوری سرچ"),
}
