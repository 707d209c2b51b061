/*
 * Subscribes to an album by id and returns Unit once the call completes, or null when no id was
 * given.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class SubscribeAlbumUseCase @Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Unit?, Int?>() {

    override suspend fun run(params: Int?): Unit? {

        // Returning null instead of throwing lets callers tell a skipped request apart from a
        // completed one.
        if (params == null)
            return null
        smartRepository.subscribeAlbum(params)
        return Unit
    }
}
