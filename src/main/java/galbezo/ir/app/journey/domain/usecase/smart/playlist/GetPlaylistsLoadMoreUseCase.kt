/*
 * Loads a further page of playlists by passing a non-null String straight to
 * SmartRepository.getPlaylistsLoadMore.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class GetPlaylistsLoadMoreUseCase@Inject constructor(private val smartRepository: SmartRepository) :
    DataStateSimpleUseCase<String, Pagination<Playlist>>() {

    /**
     * A null string fails at once with IllegalArgumentException from requireNotNull, while an
     * empty string is passed through unchanged.
     */
    override suspend fun run(params: String?): Pagination<Playlist> {
        requireNotNull(params)
        return smartRepository.getPlaylistsLoadMore(params)
    }
}
