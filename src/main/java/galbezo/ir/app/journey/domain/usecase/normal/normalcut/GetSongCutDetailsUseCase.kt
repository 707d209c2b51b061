/*
 * Looks up one SongCut in SmartRepository by an integer id, which the error message calls toneId.
 */
package galbezo.ir.app.journey.domain.usecase.normal.normalcut

import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class GetSongCutDetailsUseCase @Inject constructor(
    private val repository: SmartRepository
) : DataStateSimpleUseCase<Int, SongCut>() {

    override suspend fun run(params: Int?): SongCut {
        // A null id fails with IllegalArgumentException carrying this message; after the check,
        // params is smart-cast to Int.
        requireNotNull(params) {
            "Inserted toneId is [Null], Please check it."
        }
        return repository.getSongCutDetail(params)
    }
}
