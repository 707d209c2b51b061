/*
 * Turns a nullable song id into one page of public cuts of that song by asking SmartRepository,
 * with run as the step the DataStateSimpleUseCase base class overrides.
 */
package galbezo.ir.app.journey.domain.usecase.smart.song

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GetPublicCutsOfSongUseCase
@Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<Int?, Pagination<SongCut>>() {

    override suspend fun run(params: Int?): Pagination<SongCut> {
        // A null id never reaches the repository and ends as IllegalArgumentException; a non-null
        // id is passed on as songId unchanged.
        return params?.let {
            smartRepository.getPublicCutsOfSong(songId = it)
        } ?: throw IllegalArgumentException("Inserted Id is [Null], Please check it.")
    }
}
