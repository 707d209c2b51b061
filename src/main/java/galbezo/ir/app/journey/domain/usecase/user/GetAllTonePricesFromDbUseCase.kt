/*
 * Reads the tone prices held in the database through the user repository's getAllTonePricesFromDb.
 * The parameter is ignored, so callers may pass null.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.TonePrice
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetAllTonePricesFromDbUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<List<TonePrice>, Any?>() {

    override suspend fun run(params: Any?): List<TonePrice> {
        return userRepository.getAllTonePricesFromDb()
    }
}
