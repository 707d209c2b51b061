/*
 * Fetches a UserLocale for the given string from the remote user repository. A null argument
 * returns null straight away without any repository call, so a null result can mean either case.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.UserLocale
import galbezo.ir.app.journey.domain.repository.UserRemoteRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetIpInfoUseCase @Inject constructor(
    private val userRepository: UserRemoteRepository
) : SingleUseCase<UserLocale?, String?>() {

    override suspend fun run(params: String?): UserLocale? {
        params?.let {
            return userRepository.getAppLocale(it)
        } ?: return null
    }
}
