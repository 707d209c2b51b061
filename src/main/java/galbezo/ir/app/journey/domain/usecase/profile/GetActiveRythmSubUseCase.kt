/*
 * Fetches the user's subscription list, picks the current entry, and records its expiry in
 * DevicePreference before returning it through DataStateSimpleUseCase.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

import ritm.center.core.data.DevicePreference

class GetActiveRythmSubUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val devicePreference: DevicePreference
) : DataStateSimpleUseCase<Any, Subscription?>() {

    override suspend fun run(params: Any?): Subscription? {
        val subscriptions = profileRepository.getUserSubscriptionList(true)
        // The first entry that is both not reserved and valid wins. A null isReserved or valid
        // fails the check, and with no match the result is null.
        val subscription = subscriptions.firstOrNull { it.isReserved == false && it.valid == true }
        // Multiplied by 1000, so 1200 is stored as 1200000. With no subscription, 0 is stored.
        devicePreference.subscriptionExpireTimestamp = (subscription?.expireAtTimestamp ?: 0) * 1000
        devicePreference.dateModified = false
        return subscription
    }

}
