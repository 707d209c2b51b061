/*
 * Loads the public cuts of a song as a paginated list, passing the id straight to the smart
 * repository and rejecting a missing id.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetCutsOfSongSmartUseCase @Inject constructor(private val smartRepository: SmartRepository) : SingleUseCase<Pagination<SongCut>, Int?>() {
    override suspend fun run(inputData: Int?): Pagination<SongCut> {
        // A null id is never passed on; it throws IllegalAccessException with the message below.
        if (inputData != null)
            return smartRepository.getPublicCutsOfSong(inputData)
        else
            throw IllegalAccessException("Inserted Id is [Null], Please check it.")    }
}
