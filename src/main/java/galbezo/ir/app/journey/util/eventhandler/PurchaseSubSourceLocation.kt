/*
 * Lists places a subscription purchase can start from, passed to onArchivePurchaseClick as a typed
 * source.
 */
package galbezo.ir.app.journey.util.eventhandler

enum class PurchaseSubSourceLocation(val title: String) {
    ArchiveFragment("صفحه آرشیو"),
    ProfileFragment("صفحه پروفایل"),
    MusicPlayer("پلیر موزیک"),
    VideoDetail("پلیر ویدیو"),
    Downloaded("صفحه دانلود شده ها")
}
