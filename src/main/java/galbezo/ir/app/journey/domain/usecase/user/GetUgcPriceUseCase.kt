/*
 * Reads the Ugc price held in the local user database; params are ignored, and null comes back
 * whenever the repository returns null.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.repository.UserLocalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class GetUgcPriceUseCase(private val userRepository: UserLocalRepository) : SingleUseCase<Long?, Any?>() {

    override suspend fun run(params: Any?): Long? {
        return userRepository.getUgcPriceFromDatabase()
    }
}
