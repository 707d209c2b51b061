/*
 * Reads a single stored UGC entity through the repository by its integer id.
 */
package galbezo.ir.app.journey.domain.usecase.ugc

import galbezo.ir.app.journey.data.model.UGCEntity
import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetUgcFromDbUseCase  @Inject constructor(
    private val ugcRepository: UGCRepository
) : SingleUseCase<UGCEntity?, Int?>() {
    /**
     * A null id returns null without a repository lookup; any non-null id is forwarded with no
     * range check.
     */
    override suspend fun run(params: Int?): UGCEntity? {
        return params?.let { ugcRepository.getUGC(it) }
    }
}
