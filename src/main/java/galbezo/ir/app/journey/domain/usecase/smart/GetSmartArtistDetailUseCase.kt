/*
 * Loads a Singer's details for an integer id from the smart repository, throwing
 * IllegalAccessException when the id is null.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetSmartArtistDetailUseCase @Inject constructor(private val smartRepository: SmartRepository) : SingleUseCase<Singer, Int?>() {
    override suspend fun run(inputData: Int?): Singer {
        if (inputData != null)
            // The id is passed unchecked, so zero or negative values reach the repository as
            // given.
            return smartRepository.getArtistDetails(inputData)
        else
            throw IllegalAccessException("Inserted Id is [Null], Please check it.")
    }
}
