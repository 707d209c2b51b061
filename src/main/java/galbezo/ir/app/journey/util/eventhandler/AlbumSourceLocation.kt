/*
 * Enumerates where an album can be opened from, each entry with a fixed title label.
 */
package galbezo.ir.app.journey.util.eventhandler

/**
 * Several titles repeat word for word in PlaylistSourceLocation, so a title alone does not tell
 * which enum produced it.
 */
enum class AlbumSourceLocation(val title: String) {
    DeepLink("دیپ لینک"),
    LikedAlbums("آلبوم های دنبال شده"),
    SingerDetail("صفحه خواننده"),
    SingerAlbums("لیست آلبوم های خواننده"),
    ProductDetail("دیتیل پروداکت"),
    MusicHome("هوم موزیک"),
    SearchHome("هوم سرچ"),
    CategoryDetail("کتگوری سرچ"),
    CategoryMoreItems("آیتم های بیشتر کتگوری سرچ"),
    ElasticSearch("سرچ پیشنهادی"),
    ElasticItemList("لیست آلبوم های سرچ شده"),
    SubscriptionHistory("تاریخچه"),
    DownloadedAlbums("آلبوم های دانلود شده"),
}
