/*
 * Forwards a nullable gender flag to ProfileRepository.updateUserGender and returns the Profile it
 * gives back.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class UpdateGenderUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SingleUseCase<Profile, Boolean>() {

    /**
     * Unlike the other update use cases, this one does not reject null params; the repository
     * receives the value as is.
     */
    override suspend fun run(params: Boolean?) : Profile {
        return profileRepository.updateUserGender(params)
    }
}
