/*
 * Lists the places an activate button can sit, each a singleton carrying a title label;
 * onActivateButtonClick takes one as its source.
 */
package galbezo.ir.app.journey.util.eventhandler

/**
 * Because the class is sealed, a when over it needs no else branch, but unlike an enum it has no
 * values() list or ordinal.
 */
sealed class ActivateButtonLocation(val title: String) {
    object HomeSmart : ActivateButtonLocation("هوم هوشمند")
    object CutPlayer : ActivateButtonLocation("پلیر هوشمند")
    object NormalPlayer : ActivateButtonLocation("پلیر عادی")
    object SnackPlayer : ActivateButtonLocation("پلیر اسنک بار")
    object ProductTones : ActivateButtonLocation("لیست برش های پروداکت")
    object MyCuts : ActivateButtonLocation("برش های من")
    object Ugc : ActivateButtonLocation("پیشواز شخصی")
    object MusicToneList : ActivateButtonLocation("لیست پیشوازهای آهنگ")
    object VideoToneList : ActivateButtonLocation("لیست پیشوازهای ویدیو")
    object SmartToneSearch : ActivateButtonLocation("سرچ تون هوشمند")
    object NormalToneSearch : ActivateButtonLocation("سرچ تون عادی")
}
