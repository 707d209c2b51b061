/*
 * The result of DevicePreference.hasSubscription; isActive is true only for ActiveSub.
 */
package ritm.center.core.data

sealed class SubscriptionState(val isActive : Boolean) {
    object NoSub : SubscriptionState(false)
    object DateModified : SubscriptionState(false)
    object ActiveSub : SubscriptionState(true)

}
