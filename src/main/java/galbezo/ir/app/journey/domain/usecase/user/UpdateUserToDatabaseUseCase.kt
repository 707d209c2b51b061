package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class UpdateUserToDatabaseUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<Unit, User?>() {
    override suspend fun run(params: User?) {
        // Throwing here keeps a null User away from updateUserToDatabase; the repository call
        // below runs only after this check passes.
        if (params == null) throw IllegalAccessException("Inserted User is [Null], Please check it.")
        userRepository.updateUserToDatabase(params)
    }
}
