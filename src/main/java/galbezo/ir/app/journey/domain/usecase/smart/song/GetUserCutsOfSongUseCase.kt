/*
 * Returns one page of the current user's cuts of a song from SmartRepository, for a nullable song
 * id.
 */
package galbezo.ir.app.journey.domain.usecase.smart.song

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GetUserCutsOfSongUseCase
@Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<Int?, Pagination<SongCut>>() {

    override suspend fun run(params: Int?): Pagination<SongCut> {
        // A null id throws IllegalArgumentException before the repository is called; a non-null id
        // goes through as songId.
        return params
            ?.let { smartRepository.getUserCutsOfSong(songId = it) }
            ?: throw IllegalArgumentException("Inserted Id is [Null], Please check it.")
    }

}
