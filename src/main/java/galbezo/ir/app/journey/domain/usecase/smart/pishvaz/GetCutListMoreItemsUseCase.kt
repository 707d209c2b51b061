/*
 * Loads a further page of song cuts from a string parameter that points to the next page. The
 * repository returns a deferred result, which is awaited and handed back as a Pagination of
 * SongCut.
 */
package galbezo.ir.app.journey.domain.usecase.smart.pishvaz

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetCutListMoreItemsUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Pagination<SongCut>, String>() {

    override suspend fun run(params: String?): Pagination<SongCut>? {
        // A null parameter is rejected before any request starts.
        if (params == null) {
            throw IllegalAccessException("Inserted url is [Null], Please check it.")
        }
        // await suspends until the repository's deferred result is ready, so the page is complete
        // when it is returned.
        return smartRepository.getSongCutListLoadMoreAsync(params).await()
    }
}
