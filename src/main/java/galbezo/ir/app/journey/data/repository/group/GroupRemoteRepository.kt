/*
 * Implements GroupRepository as a thin remote adapter: each method forwards its arguments
 * unchanged to the matching APIService call and returns that call's result as it is. Nothing is
 * cached, mapped or checked here. There is no try/catch, so any failure raised by APIService
 * reaches the caller. Every method is a suspend function, so callers must run them inside a
 * coroutine. The single apiService instance is the only state, and every call shares it.
 */
package galbezo.ir.app.journey.data.repository.group

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.RBTGroup
import galbezo.ir.app.journey.domain.model.SelectedGroup
import galbezo.ir.app.journey.domain.repository.GroupRepository

class GroupRemoteRepository(private val apiService: APIService) : GroupRepository {

    override suspend fun createGroup(group: Group) {
        apiService.createGroup(group)
    }

    /**
     * Takes only the member id. No group id is sent, so the member is picked out by memberId
     * alone.
     */
    override suspend fun deleteGroupMember(memberId: Int) {
        apiService.deleteGroupMember(memberId)
    }

    override suspend fun getGroupDetail(groupId: Int): Group {
        return apiService.getGroupDetail(groupId)
    }

    override suspend fun getGroups(): List<Group> {
        return apiService.getGroups()
    }

    override suspend fun updateGroup(groupId: Int, group: Group) {
        apiService.updateGroup(groupId, group)
    }

    /**
     * The SelectedGroup argument is passed whole as the second APIService parameter. The artist,
     * song and song-cut setters below follow the same shape.
     */
    override suspend fun setAlbumForGroup(albumId: Int, groupId: SelectedGroup) {
        apiService.setAlbumForGroup(albumId, groupId)
    }

    override suspend fun setArtistForGroup(albumId: Int, groupId: SelectedGroup) {
        apiService.setArtistForGroup(albumId, groupId)
    }

    override suspend fun getGroupRBTs(groupId: Int): List<RBTGroup> {
        return apiService.getGroupRBTs(groupId)
    }

    override suspend fun deleteGroupRBT(id: Int) {
        apiService.deleteGroupRBT(id)
    }

    override suspend fun getAvatarList(): List<Avatar> {
        return apiService.getAvatarList()
    }

    override suspend fun setSongForGroup(albumId: Int, groupId: SelectedGroup) {
        apiService.setSongForGroup(albumId, groupId)
    }

    override suspend fun setSongCutForGroup(albumId: Int, groupId: SelectedGroup) {
        apiService.setSongCutForGroup(albumId, groupId)
    }

    override suspend fun deleteGroup(groupId: Int) {
        apiService.deleteGroup(groupId)
    }

    override suspend fun getSuggestionGroups(): List<Group> {
        return apiService.getSuggestionGroups()
    }
}
