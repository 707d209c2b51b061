/*
 * Sends a like for an id through the smart repository, tagged with a category string held on the
 * instance.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class LikeSmartUseCase @Inject constructor(private val repository: SmartRepository) :
    SingleUseCase<Unit, Int?>() {

    /**
     * Read at every run and passed to the repository with the id, so set it before running; the
     * instance keeps the last value across runs.
     */
    var type = ""

    override suspend fun run(params: Int?) {

        if (params == null)
            throw IllegalAccessException("Id is [Null], Please check it.")
        repository.like(type, params)

    }
}
