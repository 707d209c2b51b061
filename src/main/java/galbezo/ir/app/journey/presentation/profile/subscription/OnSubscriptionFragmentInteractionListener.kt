/*
 * Callback the subscription adapter uses to ask for one subscription to be cancelled.
 */
package galbezo.ir.app.journey.presentation.profile.subscription

import galbezo.ir.app.journey.domain.model.Subscription

interface OnSubscriptionFragmentInteractionListener {

    fun unsubscribe(subscription: Subscription)
}
