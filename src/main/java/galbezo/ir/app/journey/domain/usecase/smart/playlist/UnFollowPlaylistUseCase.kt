/*
 * Unfollows a playlist by its Int id through SmartRepository, and rejects a null id before any
 * repository call.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class UnFollowPlaylistUseCase@Inject constructor(private val smartRepository: SmartRepository) :
    DataStateSimpleUseCase<Int, Unit>() {

    override suspend fun run(params: Int?) {
        // A null id throws IllegalAccessException, not IllegalArgumentException, so code that
        // catches by exception type sees a different class here than in GetPlaylistSongsUseCase.
        if (params == null) {
            throw IllegalAccessException("Inserted playlistId is [Null], Please check it.")
        }
        smartRepository.unfollowPlaylist(params)
    }
}
