/*
 * Subscribes to a track through the normal repository using the trackId from the request body, and
 * returns Unit. A null body throws IllegalArgumentException before the repository is reached.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.SubscribeTrackRequestBody
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class SubscribeTrackUseCase @Inject constructor(
    private val normalRepository: NormalRepository
) : SingleUseCase<Unit, SubscribeTrackRequestBody?>() {

    override suspend fun run(params: SubscribeTrackRequestBody?) {
        params?.let {
            // Only trackId is taken from the body, and an empty string is passed as the second
            // argument.
            normalRepository.subscribeTrack(it.trackId, "")
            // Without this return, the let block's value would decide whether the elvis branch
            // throws after a successful call.
            return
        } ?: throw IllegalArgumentException("Inserted SubscribeTrackRequestBody is [Null], Please check it.")
    }
}
