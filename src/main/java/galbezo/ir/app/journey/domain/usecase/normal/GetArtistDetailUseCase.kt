/*
 * Fetches an artist's details from the smart repository by integer id, after rejecting a null id,
 * and maps the result to a SmartArtist.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetArtistDetailUseCase @Inject constructor(
    private val repository: SmartRepository,
) : SingleUseCase<SmartArtist?, Int?>() {
    @Throws(IllegalAccessException::class)
    override suspend fun run(params: Int?): SmartArtist {
        if (params == null)
            throw IllegalAccessException("Inserted ID is [Null], Please check it.")

        // A new SmartArtist is built from only id, name, avatar, played and featureAvatar of the
        // repository result, so any other data in that result is dropped here.
        return repository.getArtistDetails(params).let { SmartArtist(id = it.id, name = it.name, avatar = it.avatar, played = it.played, featureAvatar = it.featureAvatar) }
    }
}
