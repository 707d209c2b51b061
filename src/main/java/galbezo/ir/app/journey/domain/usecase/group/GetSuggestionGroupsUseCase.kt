/*
 * Returns GroupRepository's suggestion groups.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class GetSuggestionGroupsUseCase(private val groupRepository: GroupRepository) :
    SingleUseCase<Any?, Any?>() {

    /**
     * The parameter is ignored, so null or any other value makes the same call.
     */
    override suspend fun run(params: Any?): Any {
        return groupRepository.getSuggestionGroups()
    }
}
