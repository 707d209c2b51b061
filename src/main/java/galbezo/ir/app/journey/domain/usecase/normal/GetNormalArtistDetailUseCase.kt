/*
 * Loads a NormalArtist from NormalRepository for the String passed as params, as a SingleUseCase.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.model.NormalArtist
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class GetNormalArtistDetailUseCase(private val repository: NormalRepository) :
    SingleUseCase<NormalArtist, String>() {

    override suspend fun run(params: String?): NormalArtist {
        // A null string throws IllegalAccessException here, so the repository never receives it.
        if (params == null) throw IllegalAccessException("Inserted URL is [Null], Please check it.")
        return repository.getNormalArtistDetail(params)
    }

}
