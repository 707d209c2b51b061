/*
 * Returns the full subscription list from ProfileRepository.getUserSubscriptionList(true),
 * unfiltered. GetActiveRythmSubUseCase makes the same call but keeps only one valid, unreserved
 * entry.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class GetUserRythmSubscriptionsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : DataStateSimpleUseCase<Any, List<Subscription>?>() {

    override suspend fun run(params: Any?): List<Subscription> {
        return profileRepository.getUserSubscriptionList(true)
    }

}
