/*
 * Resolves an album's details from its integer ID through the smart repository, and throws
 * IllegalAccessException instead of querying when the ID is null.
 */
package galbezo.ir.app.journey.domain.usecase.smart.album

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetAlbumDetailUseCase @Inject constructor(
    private val repository: SmartRepository
) : DataStateSimpleUseCase<Int, Album>() {
    override suspend fun run(params: Int?): Album {
        params.let {
            if (it != null) {
                // The non-null ID goes straight to the repository, and its album is returned
                // unchanged.
                return repository.getAlbumDetails(it)
            } else
                throw IllegalAccessException("Inserted ID is [Null], Please check it.")
        }
    }
}
