package galbezo.ir.app.journey.domain.usecase.user.auth

import galbezo.ir.app.journey.domain.model.auth.YelloNameUrl
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetYelloNameUrlUseCase @Inject constructor(
    private val userRepository: UserRepository
) : DataStateSimpleUseCase<Any, YelloNameUrl>() {

    /**
     * Params are ignored, so any value, including null, makes the same repository call.
     */
    override suspend fun run(params: Any?): YelloNameUrl {
        return userRepository.getYelloNameUrl()
    }

}
