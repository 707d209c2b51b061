/*
 * Returns the page of playlists that SmartRepository.getUserPlaylists supplies, and takes no input
 * of its own.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class GetUserPlaylistsUseCase@Inject constructor(private val smartRepository: SmartRepository) :
    DataStateSimpleUseCase<Any, Pagination<Playlist>>() {

    /**
     * params is ignored entirely, so callers may pass null or any value and get the same request.
     */
    override suspend fun run(params: Any?): Pagination<Playlist> {
        return smartRepository.getUserPlaylists()
    }
}
