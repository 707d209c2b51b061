/*
 * Receives the banner and campaign taps that UgcHomeAdapter forwards for navigation.
 */
package galbezo.ir.app.journey.presentation.ugc

interface UgcHomeCallback {
    fun goToCampaignPage(url: String)
    fun goToBannerUrl(url: String, title: String, index: Int)
}
