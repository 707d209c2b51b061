/*
 * Sends a file part, an optional image part and a UGCCreateRequestBody to ProfileRepository to
 * create a CreateUgc. The image and the body are mutable fields that are read only when run
 * executes, so they must be set before it is called.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.CreateUgc
import galbezo.ir.app.journey.domain.model.UGCCreateRequestBody
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

import okhttp3.MultipartBody

class CreateUGCUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SingleUseCase<CreateUgc?, MultipartBody.Part?>() {

    var uploadedImage: MultipartBody.Part? = null
    var ugcCreateRequestBody: UGCCreateRequestBody? = null

    override suspend fun run(params: MultipartBody.Part?): CreateUgc? {
        // A missing file part ends the call before either field is read.
        if (params == null) return null
        // A null body also returns null without a repository call, while a null uploadedImage is
        // forwarded unchanged.
        return ugcCreateRequestBody?.let {
            profileRepository.createUGC(
                file = params,
                image = uploadedImage,
                input = it
            )
        }
    }
}
