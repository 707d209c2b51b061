/*
 * Subscribes to a song cut by id, returning Unit when the repository call completes and null when
 * no id was given.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class SubscribeHistorySongCutUseCase @Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Any?, Int?>() {

    override suspend fun run(params: Int?): Unit? {

        if (params == null)
            return null
        // The same id is passed for both arguments of subscribeSongCut.
        smartRepository.subscribeSongCut(params, params)
        return Unit
    }
}
