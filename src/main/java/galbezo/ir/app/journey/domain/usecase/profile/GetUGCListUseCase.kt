/*
 * Loads the first page of the user's UGC items from ProfileRepository.getUGCItems and ignores
 * params. GetUGCLoadMoreUseCase fetches further pages from a String it is given.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetUGCListUseCase @Inject constructor(private val profileRepository: ProfileRepository) :
    SingleUseCase<Pagination<UGC>, Any>() {
    override suspend fun run(params: Any?): Pagination<UGC> =
        profileRepository.getUGCItems()
}
