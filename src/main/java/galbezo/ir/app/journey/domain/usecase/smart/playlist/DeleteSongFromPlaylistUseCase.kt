/*
 * Removes one song from a playlist and returns the repository's Retrofit Response unchanged, so
 * the caller inspects success.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import retrofit2.Response

class DeleteSongFromPlaylistUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Response<Unit>, Pair<Int, Int>>() {

    /**
     * The pair is read as (playlistId, songId), so swapping the values targets the wrong ids; a
     * null pair throws IllegalAccessException.
     */
    override suspend fun run(params: Pair<Int, Int>?): Response<Unit> = params?.let {
        smartRepository.deleteSongFromPlaylist(playlistId = it.first, songId = it.second)
    } ?: throw IllegalAccessException("Pair of playlistId and songId is [Null], check it.")
}
