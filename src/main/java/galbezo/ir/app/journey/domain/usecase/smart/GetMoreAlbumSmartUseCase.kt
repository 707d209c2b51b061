/*
 * Loads a paginated list of albums for an artist given as a string, throwing
 * IllegalAccessException when it is null.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetMoreAlbumSmartUseCase @Inject constructor(private val smartRepository: SmartRepository) : SingleUseCase<Pagination<Album>, String?>() {
    override suspend fun run(inputData: String?): Pagination<Album> {
        if (inputData != null)
            // The string goes to getAlbumsOfArtist unchanged, with no parsing or emptiness check
            // here.
            return smartRepository.getAlbumsOfArtist(inputData)
        else
            throw IllegalAccessException("Inserted Id is [Null], Please check it.")
    }
}
