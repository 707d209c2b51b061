/*
 * Loads the next page of songs from a text key, named as a URL in the error, via the repository's
 * load-more call and its awaited result.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetSongMoreItemsUseCase @Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Pagination<Song>, String?>() {

    override suspend fun run(params: String?): Pagination<Song> {
        // A null key throws IllegalAccessException, so the run fails rather than yielding an empty
        // page.
        if (params == null)
            throw IllegalAccessException("Inserted url is [Null], Please check it.")
        return smartRepository.getSongListLoadMoreAsync(params).await()
    }
}
