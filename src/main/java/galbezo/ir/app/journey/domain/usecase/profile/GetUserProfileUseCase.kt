/*
 * Returns the user's Profile from ProfileRepository.getUserProfile as a nullable value. The Unit
 * parameter is unused, and no other work is done.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetUserProfileUseCase @Inject constructor(
    private val profileUseCase: ProfileRepository
) : SingleUseCase<Profile, Unit>() {
    override suspend fun run(params: Unit?): Profile? {
        return profileUseCase.getUserProfile()
    }

}
