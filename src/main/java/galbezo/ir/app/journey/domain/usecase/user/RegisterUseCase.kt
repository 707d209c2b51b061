/*
 * Submits a RegisterRequestBody to UserRepository.register, and rejects a null body first.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.RegisterRequestBody
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class RegisterUseCase @Inject constructor(private val userRepository: UserRepository) :
    SingleUseCase<Any, RegisterRequestBody?>() {

    override suspend fun run(params: RegisterRequestBody?) {
        // Null params throw IllegalArgumentException before the repository is called; the check
        // covers only a null body, not the contents of its fields.
        if (params == null) throw IllegalArgumentException("Phone Number is Empty!!!")
        userRepository.register(params)
    }
}
