package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class UpdateUserTokenToDatabaseUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<Any, String?>() {
    override suspend fun run(params: String?) {
        // A null token throws IllegalAccessException here, so updateUserTokenToDatabase receives
        // only non-null strings.
        if (params == null) throw IllegalAccessException("Inserted Token is [Null], Please check it.")
        userRepository.updateUserTokenToDatabase(params)
    }
}
