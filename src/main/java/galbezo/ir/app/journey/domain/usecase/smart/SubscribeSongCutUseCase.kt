/*
 * Subscribes to a song cut through the repository's song-cut call, which takes no purchase source.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class SubscribeSongCutUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Any, SongCut>() {
    override suspend fun run(params: SongCut?): Unit? {
        // Null input returns null; otherwise the cut's id is sent as the tone id.
        if (params == null) return null
        return smartRepository.subscribeSongCut(songId = params.songId, toneId = params.id)
    }
}
