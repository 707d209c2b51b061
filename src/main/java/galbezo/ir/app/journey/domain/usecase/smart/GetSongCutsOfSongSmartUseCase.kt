/*
 * Loads a further page of song cuts by handing a text key to the repository's load-more call and
 * suspending until its asynchronous result arrives.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetSongCutsOfSongSmartUseCase @Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Pagination<SongCut>, String?>() {

    override suspend fun run(params: String?): Pagination<SongCut> {
        // A null key throws IllegalAccessException before any request starts.
        if (params == null)
            throw IllegalAccessException("Inserted Id is [Null], Please check it.")
        // The repository hands back an asynchronous result; await suspends this run until that
        // page is ready or its failure is rethrown.
        return smartRepository.getSongCutListLoadMoreAsync(params).await()
    }
}
