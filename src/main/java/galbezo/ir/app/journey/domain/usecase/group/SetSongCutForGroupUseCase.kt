/*
 * Sends a SelectedGroup to GroupRepository as the song cut for a group. The group id is not a
 * parameter; it comes from the id field, which callers set first.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.SelectedGroup
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class SetSongCutForGroupUseCase(private val groupRepository: GroupRepository) :
    SingleUseCase<Unit, SelectedGroup>() {

    /**
     * Since id is instance state, run uses whichever id was last set on this instance.
     */
    var id: Int? = null

    override suspend fun run(params: SelectedGroup?): Unit? {
        return params?.let {
            // Passing params here is the same value as it, already checked to be non-null.
            id?.let { groupId ->
                groupRepository.setSongCutForGroup(id = groupId, selectedGroup = params)
            }
        }
    }

}
