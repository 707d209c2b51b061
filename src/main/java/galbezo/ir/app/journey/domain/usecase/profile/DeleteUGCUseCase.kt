/*
 * Passes a UGC id, which may be null, straight to ProfileRepository.deleteUGC and returns its
 * Retrofit Response, so the caller must check the HTTP status itself.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

import retrofit2.Response

class DeleteUGCUseCase @Inject constructor(private val profileRepository: ProfileRepository) :
    SingleUseCase<Response<Unit>, Int>() {
    override suspend fun run(params: Int?): Response<Unit>? = profileRepository.deleteUGC(params)
}
