/*
 * Names two placements for a more button, labelled with plain titles.
 */
package galbezo.ir.app.journey.util.eventhandler

sealed class MoreButtonLocation(val title: String) {
    object Left : MoreButtonLocation("left")
    object Bottom : MoreButtonLocation("bottom")
}
