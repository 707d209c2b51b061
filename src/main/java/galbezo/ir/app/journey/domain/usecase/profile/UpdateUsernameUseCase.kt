/*
 * Sends a new username to ProfileRepository and returns the updated Profile. It throws
 * IllegalAccessException when the input or the repository's result is null.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class UpdateUsernameUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SingleUseCase<Profile, String>() {

    override suspend fun run(params: String?) : Profile {
        // Only null is rejected here; an empty or blank string still reaches the repository.
        if (params == null)
            throw IllegalAccessException("Inserted username is [Null], Please check it.")
        // A null Profile from the repository raises the same message as null input, so both
        // failures read alike.
        return profileRepository.updateUsername(params) ?: throw IllegalAccessException("Inserted username is [Null], Please check it.")
    }
}
