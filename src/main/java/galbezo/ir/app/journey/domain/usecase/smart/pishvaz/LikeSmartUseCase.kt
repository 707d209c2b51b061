/*
 * Sends a like for an item by integer id, along with the type string held on the instance.
 */
package galbezo.ir.app.journey.domain.usecase.smart.pishvaz

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class LikeSmartUseCase @Inject constructor(
    private val repository: SmartRepository
) : SingleUseCase<Any, Int>() {

    /**
     * Mutable and read at every run, so it must be assigned before each call; otherwise the last
     * assigned value is sent.
     */
    var type = ""

    override suspend fun run(params: Int?) {
        if (params == null) {
            throw IllegalAccessException("Id is [Null], Please check it.")
        }
        repository.like(type, params)
    }
}
