/*
 * Receives the user's accept, reject or later answer to a rating prompt.
 */
package galbezo.ir.app.journey.presentation.rate

interface RateUsCallback {
    fun onAcceptRateClick()
    fun onRejectRateClick()
    fun onLaterRateClick()
}
