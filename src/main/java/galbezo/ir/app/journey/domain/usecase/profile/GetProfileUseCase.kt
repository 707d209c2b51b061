/*
 * Returns the current User from ProfileRepository.getProfile. The String parameter is ignored, and
 * the result may be null.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetProfileUseCase @Inject constructor(private val profileRepository: ProfileRepository) :
    SingleUseCase<User?, String>() {
    override suspend fun run(params: String?): User? =
        profileRepository.getProfile()
}
