/*
 * Loads a paginated list of an album's songs by album ID through the smart repository. It extends
 * SingleUseCase rather than DataStateSimpleUseCase, and it rejects a null ID with
 * IllegalArgumentException.
 */
package galbezo.ir.app.journey.domain.usecase.smart.album

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetAlbumSongsUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Pagination<Song>, Int>() {
    override suspend fun run(params: Int?): Pagination<Song> {
        params.let {
            if (it != null) {
                return smartRepository.getAlbumSongItems(it)
            } else {
                throw IllegalArgumentException("Inserted params is [Null], Please check it.")
            }
        }
    }
}
