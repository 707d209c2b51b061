/*
 * Returns the smart bookmark list from the repository, typed only as Any?.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetSmartBookmarksUseCase @Inject constructor(private val smartRepository: SmartRepository) : SingleUseCase<Any?, Any?>() {
    override suspend fun run(inputData: Any?): Any? {
        // inputData is ignored; callers must cast the untyped result themselves.
        return smartRepository.getSmartBookmarkList()
    }
}
