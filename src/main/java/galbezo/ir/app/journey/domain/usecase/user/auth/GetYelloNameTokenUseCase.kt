package galbezo.ir.app.journey.domain.usecase.user.auth

import galbezo.ir.app.journey.domain.model.UserToken
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetYelloNameTokenUseCase @Inject constructor(
    private val userRepository: UserRepository
) : DataStateSimpleUseCase<GetYelloNameTokenUseCase.YelloNameRequestBody, UserToken>() {

    override suspend fun run(params: YelloNameRequestBody?): UserToken {
        // requireNotNull throws IllegalArgumentException on a null body, so a missing request
        // fails before any repository call is made.
        val requestBody = requireNotNull(params)
        return userRepository.getYelloNameToken(scope = requestBody.scope, code = requestBody.code)
    }

    /**
     * Both fields are non-null Strings and are passed to getYelloNameToken as scope and code.
     */
    data class YelloNameRequestBody(
        val scope: String,
        val code: String
    )
}
