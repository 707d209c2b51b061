/*
 * Fetches one page of songs for a playlist from SmartRepository, given an Int argument that must
 * not be null.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class GetPlaylistSongsUseCase@Inject constructor(private val smartRepository: SmartRepository) :
    DataStateSimpleUseCase<Int, Pagination<Song>>() {

    /**
     * requireNotNull throws IllegalArgumentException on a null argument, so the repository is
     * never reached without an id.
     */
    override suspend fun run(params: Int?): Pagination<Song> {
        requireNotNull(params)
        return smartRepository.getPlaylistSongs(params)
    }
}
