/*
 * Lists the stored UGC entities that belong to one phone number by reading them through the
 * repository.
 */
package galbezo.ir.app.journey.domain.usecase.ugc

import galbezo.ir.app.journey.data.model.UGCEntity
import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetUgcItemsFromDbUseCase @Inject constructor(
    private val ugcRepository: UGCRepository
) : SingleUseCase<List<UGCEntity>, String?>() {
    /**
     * A null phone number yields null rather than an empty list; the string is passed on without
     * trimming or format checks.
     */
    override suspend fun run(params: String?): List<UGCEntity>? {
        return params?.let { ugcRepository.getUGCListByPhoneNumber(it) }
    }
}
