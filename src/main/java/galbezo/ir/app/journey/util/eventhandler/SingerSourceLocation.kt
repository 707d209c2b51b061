/*
 * Lists the places a singer can be reached from, one constant per place, each holding a fixed
 * Persian title that callers read through title instead of the constant's name.
 */
package galbezo.ir.app.journey.util.eventhandler

enum class SingerSourceLocation(val title: String) {
    DeepLink("دیپ لینک"),
    Archive("هوم آرشیو"),
    LikedSingers("خواننده های دنبال شده"),
    ProductDetail("دیتیل پروداکت"),
    MusicHome("هوم موزیک"),
    SearchHome("هوم سرچ"),
    CategoryDetail("کتگوری سرچ"),
    CategoryMoreItems("آیتم های بیشتر کتگوری سرچ"),
    ElasticSearch("سرچ پیشنهادی"),
    ElasticItemList("لیست خواننده های سرچ شده"),
    MoreSingers("خواننده های بیشتر سرچ"),
    MusicPlayer("موزیک پلیر"),
    SubscriptionHistory("تاریخچه"),
    VideoDetail("ویدیو پلیر")
}
