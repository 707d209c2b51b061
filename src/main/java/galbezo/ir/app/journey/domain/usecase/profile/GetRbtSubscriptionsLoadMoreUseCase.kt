/*
 * Fetches a further page of Rbt purchases, wrapped in Pagination, from the profile repository for
 * the string it is given.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class GetRbtSubscriptionsLoadMoreUseCase(private val profileRepository: ProfileRepository) : SingleUseCase<Pagination<RbtPurchase>?, String?>() {

    override suspend fun run(params: String?): Pagination<RbtPurchase>? {
        // Null input throws at once, so the repository only ever receives a non-null string.
        if (params == null) throw IllegalAccessException("Inserted url is [Null], Please check it.")
        return profileRepository.getRbtPurchaseLoadMore(params)
    }
}
