/*
 * Adds a song to a playlist through the smart repository, taking both ids as one pair whose first
 * element is the playlist id and whose second is the song id.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class AddSongToPlaylistUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Unit, Pair<Int, Int>>() {

    /**
     * A null pair throws IllegalAccessException before any repository call; for example, Pair(7,
     * 42) adds song 42 to playlist 7.
     */
    override suspend fun run(params: Pair<Int, Int>?) = params?.let {
        smartRepository.addSongToPlaylist(playlistId = params.first, songId = params.second)
    } ?: throw IllegalAccessException("Pair of playlistId and songId is [Null], check it.")
}
