/*
 * Lists the places a video can be reached from, in a set separate from the singer list, with each
 * constant carrying a fixed Persian title.
 */
package galbezo.ir.app.journey.util.eventhandler

enum class VideoSourceLocation(val title: String) {
    DeepLink("دیپ لینک"),
    LikedVideos("ویدیو مورد علاقم"),
    VideoHome("هوم ویدیو"),
    SingerDetail("صفحه خواننده"),
    SingerVideos("لیست ویدیوهای خواننده"),
    CategoryDetail("کتگوری سرچ"),
    CategoryMoreItems("آیتم های بیشتر کتگوری سرچ"),
    ProductDetail("دیتیل پروداکت"),
    ElasticSearch("سرچ پیشنهادی"),
    ElasticItemList("لیست ویدیوهای سرچ شده")
}
