/*
 * Lists the suspend calls that read and change groups, their members, search, avatars, and the
 * tones, albums, artists and songs set on a group. List endpoints return a Pagination for the
 * first page. A paired MoreItems call takes a URL to fetch a further page.
 */
package galbezo.ir.app.journey.domain.repository

import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.GroupSearchItem
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import retrofit2.http.Url

interface GroupRemoteDataSource {

    suspend fun getGroups(): Pagination<Group>

    suspend fun getGroupsMoreItems(url: String): Pagination<Group>

    suspend fun createGroup(group: Group): Group

    /**
     * Returns the raw Response, so the caller must check the status itself.
     */
    suspend fun deleteGroup(groupId: Int): Response<Unit>

    suspend fun updateGroup(groupId: Int, group: Group)

    suspend fun getGroupDetail(groupId: Int): Group

    suspend fun subscribeGroupCut(toneId: Int, groupId: Int)

    /**
     * Unlike the other calls, this returns a Flow, so the caller collects results that arrive
     * wrapped in UseCaseResult as emitted values.
     */
    suspend fun groupSearch(
        params: String
    ): Flow<UseCaseResult<Pagination<GroupSearchItem>>>

    suspend fun groupSearchMoreItems(
        @Url url: String
    ): Pagination<GroupSearchItem>

    /**
     * Also returns the raw Response for the caller to check.
     */
    suspend fun deleteGroupPurchase(id: Int): Response<Unit>

    suspend fun getAvatarList(): List<Avatar>

    suspend fun getGroupsHome(): Pagination<galbezo.ir.app.journey.domain.model.Home>
    suspend fun getGroupsHomeMoreItems(url: String): Pagination<galbezo.ir.app.journey.domain.model.Home>
    suspend fun getSuggestionGroups(): List<Group>
    suspend fun deleteGroupMember(id: Int)
    suspend fun getGroupRBTs(takeId: Int): List<galbezo.ir.app.journey.domain.model.RBTGroup>
    suspend fun setAlbumForGroup(id: Int, selectedGroup: galbezo.ir.app.journey.domain.model.SelectedGroup)
    suspend fun setArtistForGroup(id: Int, selectedGroup: galbezo.ir.app.journey.domain.model.SelectedGroup)
    suspend fun setSongForGroup(id: Int, selectedGroup: galbezo.ir.app.journey.domain.model.SelectedGroup)
    suspend fun setSongCutForGroup(id: Int, selectedGroup: galbezo.ir.app.journey.domain.model.SelectedGroup)

}
