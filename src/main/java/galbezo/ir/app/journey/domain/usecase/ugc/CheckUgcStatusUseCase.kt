/*
 * Fetches the current UGC status from the repository and returns it unchanged; params is ignored,
 * so callers may pass null.
 */
package galbezo.ir.app.journey.domain.usecase.ugc

import galbezo.ir.app.journey.domain.model.CheckedUGC
import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class CheckUgcStatusUseCase @Inject constructor(
    private val ugcRepository: UGCRepository
) : SingleUseCase<CheckedUGC, Any?>() {
    override suspend fun run(params: Any?): CheckedUGC = ugcRepository.checkUGCStatus()
}
