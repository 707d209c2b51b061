/*
 * Gets the app update message text from the user repository for a Boolean flag.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetAppUpdateMessageUseCase @Inject constructor(
    private val userRepository: UserRepository
) : DataStateSimpleUseCase<Boolean?, String>() {
    /**
     * A null flag makes requireNotNull throw IllegalArgumentException, and a null message is
     * turned into an empty string.
     */
    override suspend fun run(params: Boolean?): String = userRepository.getUpdateMessage(requireNotNull(params)) ?: ""

}
