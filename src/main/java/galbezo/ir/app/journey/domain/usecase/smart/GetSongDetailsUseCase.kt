/*
 * Fetches the details of one song by id from the smart repository; with no id it returns null
 * without calling the repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetSongDetailsUseCase @Inject constructor(private val repository: SmartRepository) :
    SingleUseCase<Song?, Int?>() {

    override suspend fun run(params: Int?): Song? {
        // Null here means "no id given", which callers cannot tell apart from a null the
        // repository itself returns.
        if (params == null)
            return null
        return repository.getSongDetails(params)
    }
}
