/*
 * Deletes one stored UGC entity through the repository when an entity is given.
 */
package galbezo.ir.app.journey.domain.usecase.ugc

import galbezo.ir.app.journey.data.model.UGCEntity
import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class DeleteUgcFromDbUseCase @Inject constructor(
    private val ugcRepository: UGCRepository
) : SingleUseCase<Unit, UGCEntity?>() {
    /**
     * A null entity skips the repository entirely and yields null instead of Unit, so no delete
     * call is made.
     */
    override suspend fun run(params: UGCEntity?): Unit? {
        return params?.let { ugcRepository.deleteUGC(it) }
    }

}
