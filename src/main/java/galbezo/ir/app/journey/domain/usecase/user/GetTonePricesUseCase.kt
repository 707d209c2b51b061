/*
 * Returns the tone price list from the user repository's getTonePrices and ignores its parameter.
 * It differs from GetAllTonePricesFromDbUseCase only in which repository method it calls.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.TonePrice
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetTonePricesUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<List<TonePrice>, Any?>() {

    override suspend fun run(params: Any?): List<TonePrice> {
        return userRepository.getTonePrices()
    }
}
