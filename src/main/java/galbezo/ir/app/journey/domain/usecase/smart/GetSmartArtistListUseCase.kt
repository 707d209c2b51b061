/*
 * Loads a MoreSmartArtist result for a url string from the smart repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.MoreSmartArtist
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetSmartArtistListUseCase @Inject constructor(private val smartRepository: SmartRepository) : SingleUseCase<MoreSmartArtist, String?>() {
    override suspend fun run(inputData: String?): MoreSmartArtist {
        // A null url throws IllegalArgumentException here, whereas the sibling use cases in this
        // package throw IllegalAccessException, so catch blocks must match the type.
        if (inputData != null)
            return smartRepository.getArtistList(inputData)
        else
            throw IllegalArgumentException("Inserted url is [Null], Please check it.")
    }
}
