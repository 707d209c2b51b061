/*
 * Requests a user token from the repository for a given request body.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.GetTokenRequestBody
import galbezo.ir.app.journey.domain.model.UserToken
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetTokenUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<UserToken, GetTokenRequestBody?>() {
    /**
     * A null body throws IllegalArgumentException instead of returning null, so despite the
     * nullable return type, this method either returns what the repository gives or throws.
     */
    override suspend fun run(params: GetTokenRequestBody?): UserToken? {
        if (params != null)
            return userRepository.getToken(params)
        throw IllegalArgumentException("Inserted GetTokenRequestBody is [Null], Please check it.")
    }
}
