/*
 * Lists the two sources accepted by onArchiveReserveClick, each with a title label.
 */
package galbezo.ir.app.journey.util.eventhandler

enum class ReserveSubSourceLocation(val title: String) {
    ProfileFragment("صفحه پروفایل"),
    RitmSubscription("صفحه اشتراک من"),
}
