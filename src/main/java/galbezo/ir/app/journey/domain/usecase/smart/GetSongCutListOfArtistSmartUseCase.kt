/*
 * Loads one page of song cuts for an artist id from the smart repository, passing the repository's
 * page through unchanged.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetSongCutListOfArtistSmartUseCase @Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Pagination<SongCut>, Int?>() {

    override suspend fun run(params: Int?): Pagination<SongCut> {
        // A null id fails the run with IllegalAccessException instead of producing an empty page,
        // and the repository is not called.
        if (params == null)
            throw IllegalAccessException("Inserted Id is [Null], Please check it.")
        return smartRepository.getSongCutListOfArtist(params)
    }
}
