/*
 * Callbacks the subscription list adapter uses to report cancel and reserve-button taps.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.subscription

import galbezo.ir.app.journey.domain.model.Subscription

interface OnSubscriptionFragmentInteractionListener {
    fun unsubscribe(subscription: Subscription)
    fun onReserveButtonClick()
}
