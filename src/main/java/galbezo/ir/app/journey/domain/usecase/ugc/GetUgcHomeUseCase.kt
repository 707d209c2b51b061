/*
 * Fetches the paginated UGC home content from the repository in one call and ignores params; no
 * page index is passed, so the repository decides which page comes back.
 */
package galbezo.ir.app.journey.domain.usecase.ugc

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetUgcHomeUseCase @Inject constructor(
    private val repository: UGCRepository
) : SingleUseCase<Pagination<Home>, Any?>() {
    override suspend fun run(params: Any?): Pagination<Home> = repository.getUgcHome()
}
