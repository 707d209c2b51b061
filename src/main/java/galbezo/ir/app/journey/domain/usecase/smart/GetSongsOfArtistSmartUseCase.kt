/*
 * Loads one page of songs for an artist, keyed by text rather than a number, straight from the
 * smart repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetSongsOfArtistSmartUseCase @Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Pagination<Song>, String?>() {

    override suspend fun run(params: String?): Pagination<Song> {
        // A null key throws IllegalAccessException before the repository is reached.
        if (params == null)
            throw IllegalAccessException("Inserted Id is [Null], Please check it.")
        return smartRepository.getSongsOfArtist(params)
    }
}
