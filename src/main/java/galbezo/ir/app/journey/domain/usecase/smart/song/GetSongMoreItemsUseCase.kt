/*
 * Loads a further page of songs from a load-more url through SmartRepository, waiting on its async
 * result inside run.
 */
package galbezo.ir.app.journey.domain.usecase.smart.song

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GetSongMoreItemsUseCase
@Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Pagination<Song>, String?>() {
    override suspend fun run(params: String?): Pagination<Song> {
        // await suspends until the async request finishes and hands back its page; a null url
        // throws IllegalAccessException and no request is made.
        return params?.let {
            smartRepository.getSongListLoadMoreAsync(url = it).await()
        } ?: throw IllegalAccessException("Inserted url is [Null], Please check it.")
    }
}
