/*
 * Loads more song cuts for a URL from the smart repository as a paginated result.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetCutListMoreItemsUseCase
@Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Pagination<SongCut>, String>() {

    // The repository hands back an asynchronous result, so await suspends this coroutine until it
    // is ready; a null URL throws before any request starts.
    override suspend fun run(params: String?): Pagination<SongCut> =
        params?.let { smartRepository.getSongCutListLoadMoreAsync(it).await() }
            ?: throw IllegalAccessException("Inserted url is [Null], Please check it.")
}
