/*
 * Retrieves the paginated songs of an album identified by an integer id, delegating to the smart
 * repository; a null id becomes an IllegalArgumentException, so the repository never receives a
 * missing value.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetAlbumSongsUseCase
@Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Pagination<Song>, Int>() {
    override suspend fun run(params: Int?): Pagination<Song> {
        return params?.let { smartRepository.getAlbumSongItems(it) }
            ?: throw IllegalArgumentException("Inserted params is [Null], Please check it.")
    }
}
