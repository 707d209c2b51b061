/*
 * Loads a further page of a playlist's songs from a full URL rather than from a page number.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetPlaylistSongsLoadMoreUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<String, Pagination<Song>>() {

    /**
     * The caller supplies the whole URL and this use case builds nothing from it; a null URL
     * throws IllegalArgumentException via requireNotNull, and the repository returns another
     * Pagination of Song.
     */
    override suspend fun run(params: String?): Pagination<Song> {
        return smartRepository.getPlaylistSongsLoadMore(url = requireNotNull(params))
    }
}
