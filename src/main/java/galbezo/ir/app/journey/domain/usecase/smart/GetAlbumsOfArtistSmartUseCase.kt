/*
 * Fetches the paginated albums of an artist from the smart repository; the String parameter is
 * passed on unchanged, and a null value raises IllegalAccessException whose message calls it an
 * id.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetAlbumsOfArtistSmartUseCase
@Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Pagination<Album>, String>() {
    override suspend fun run(params: String?): Pagination<Album> =
        params?.let { smartRepository.getAlbumsOfArtist(it) }
            ?: throw IllegalAccessException("Inserted Id is [Null], Please check it.")
}
