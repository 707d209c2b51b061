/*
 * Fetches the details of a single song from SmartRepository, given a nullable song id.
 */
package galbezo.ir.app.journey.domain.usecase.smart.song

import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GetSongDetailsUseCase
@Inject constructor(
    private val repository: SmartRepository
) : DataStateSimpleUseCase<Int?, Song>() {

    @Suppress("EXPERIMENTAL_API_USAGE")
    override suspend fun run(params: Int?): Song {
        // A null id throws IllegalArgumentException before any repository call; otherwise the
        // repository's Song is returned as is.
        return params
            ?.let { repository.getSongDetails(songId = it) }
            ?: throw IllegalArgumentException("Required value was null.")
    }
}
