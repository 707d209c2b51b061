/*
 * Notified by ListContainerAdapter when a different tab is picked.
 */
package galbezo.ir.app.journey.presentation.archive.listcontainer

interface ListContainerCallback {
    fun onNewTabClicked(selectedTab: ListContainerTab)
}
