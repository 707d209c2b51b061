/*
 * Loads the subscription history page from ProfileRepository and ignores params. Its items are
 * typed as RbtPurchase, the same model the purchase and active lists in this package use.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetSubscriptionHistoryUseCase @Inject constructor(private val profileRepository: ProfileRepository) :
    SingleUseCase<Pagination<RbtPurchase>, Any>() {
    override suspend fun run(params: Any?): Pagination<RbtPurchase> =
        profileRepository.getSubscriptionHistory()
}
