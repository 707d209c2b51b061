/*
 * Sends a SelectedGroup to GroupRepository as the album for a group. The group id is not a
 * parameter, so callers set the id field before calling run.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.SelectedGroup
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class SetAlbumForGroupUseCase(private val groupRepository: GroupRepository) :
    SingleUseCase<Unit, SelectedGroup>() {

    /**
     * While id is null, run does nothing and returns null.
     */
    var id: Int? = null

    override suspend fun run(params: SelectedGroup?): Unit? {
        return params?.let {
            // Both params and id must be non-null before the repository is called.
            id?.let { groupId ->
                groupRepository.setAlbumForGroup(id = groupId, selectedGroup = it)
            }
        }
    }

}
