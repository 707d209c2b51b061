/*
 * Loads a MoreAlbum result from the smart repository for a given URL; unlike most sibling use
 * cases here, a null URL raises IllegalArgumentException, so callers catching by exception type
 * must handle that class.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.MoreAlbum
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetAlbumListUseCase
@Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<MoreAlbum, String>() {
    override suspend fun run(params: String?): MoreAlbum =
        params?.let { smartRepository.getMoreAlbum(it) }
            ?: throw IllegalArgumentException("Inserted url is [Null], Please check it.")
}
