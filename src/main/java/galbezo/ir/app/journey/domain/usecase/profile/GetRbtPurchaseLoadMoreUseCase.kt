/*
 * Fetches a further page of RbtPurchase entries for the String it is given, by passing that String
 * to ProfileRepository.getRbtPurchaseLoadMore.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetRbtPurchaseLoadMoreUseCase @Inject constructor(private val profileRepository: ProfileRepository) :
    SingleUseCase<Pagination<RbtPurchase>, String>() {
    override suspend fun run(params: String?): Pagination<RbtPurchase>? {
        // A null string is rejected with IllegalAccessException before the repository is called. A
        // non-null string is passed through unchanged.
        params?.run {
            return profileRepository.getRbtPurchaseLoadMore(params)
        } ?: throw IllegalAccessException("Inserted url is [Null], Please check it.")
    }
}
