/*
 * Saves a UGC entity through the repository as a plain non-suspending call rather than through the
 * SingleUseCase base.
 */
package galbezo.ir.app.journey.domain.usecase.ugc

import galbezo.ir.app.journey.data.model.UGCEntity
import galbezo.ir.app.journey.domain.repository.UGCRepository
import javax.inject.Inject

class SaveUgcInDbUseCase @Inject constructor(
    private val ugcRepository: UGCRepository
) {
    /**
     * Null input returns null and nothing is saved.
     */
    fun insertInDb(ugcEntity: UGCEntity?): Long? {
        return ugcEntity?.let { ugcRepository.saveUGC(it) }
    }

}
