/*
 * Fetches the lyrics of one song from SmartRepository for a nullable song id.
 */
package galbezo.ir.app.journey.domain.usecase.smart.song

import galbezo.ir.app.journey.domain.model.SongLyrics
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GetSongLyricsUseCase
@Inject constructor(
    private val repository: SmartRepository
) : SingleUseCase<SongLyrics, Int?>() {

    // A null id throws IllegalAccessException; otherwise the lyrics come straight from the
    // repository call.
    override suspend fun run(params: Int?): SongLyrics =
        params?.let {
            repository.getSongLyrics(songId = it)
        } ?: throw IllegalAccessException("Inserted Id is [Null], Please check it.")

}
