/*
 * Fetches the details of one album by integer id from the smart repository and returns them
 * directly; a null id raises IllegalAccessException before any repository call is made.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetAlbumDetailUseCase
@Inject constructor(private val repository: SmartRepository) : SingleUseCase<Album, Int>() {
    override suspend fun run(params: Int?): Album {
        return params?.let { repository.getAlbumDetails(it) }
            ?: throw IllegalAccessException("Inserted ID is [Null], Please check it.")
    }
}
