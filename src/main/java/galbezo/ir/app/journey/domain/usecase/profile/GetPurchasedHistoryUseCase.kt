/*
 * Loads the user's purchase history from ProfileRepository.getPurchasedHistory as one Pagination
 * of RbtPurchase. Params are ignored, and the page is returned as the repository gives it.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetPurchasedHistoryUseCase @Inject constructor(private val profileRepository: ProfileRepository) :
    SingleUseCase<Pagination<RbtPurchase>, Any>() {
    override suspend fun run(params: Any?): Pagination<RbtPurchase> =
        profileRepository.getPurchasedHistory()
}
