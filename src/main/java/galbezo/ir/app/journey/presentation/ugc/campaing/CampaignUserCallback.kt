/*
 * Callback the adapter uses to report taps on the "more users" row.
 */
package galbezo.ir.app.journey.presentation.ugc.campaing

interface CampaignUserCallback {
    fun onMoreUsersClicked()
}
