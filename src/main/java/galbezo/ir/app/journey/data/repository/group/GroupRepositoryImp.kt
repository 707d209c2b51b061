/*
 * Exposes group operations through GroupRepository, answering every shown call by handing it to
 * groupRemoteDataSource and returning its result unchanged. No method adds caching, mapping or
 * error handling. Thrown exceptions, raw Retrofit responses and the search flow's UseCaseResult
 * states therefore reach callers exactly as the remote source produces them.
 */
package galbezo.ir.app.journey.data.repository.group

import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.GroupSearchItem
import galbezo.ir.app.journey.domain.model.SelectedGroup
import galbezo.ir.app.journey.domain.repository.GroupLocalDataSource
import galbezo.ir.app.journey.domain.repository.GroupRemoteDataSource
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

/**
 * Both sources arrive by constructor injection, so whichever binding supplies
 * GroupRemoteDataSource determines the behaviour of every method below.
 */
class GroupRepositoryImp @Inject constructor(
    private val groupLocalDataSource: GroupLocalDataSource,
    private val groupRemoteDataSource: GroupRemoteDataSource
) : GroupRepository {

    override suspend fun createGroup(group: Group) = groupRemoteDataSource.createGroup(group)
    /**
     * Expression bodies make return types follow the remote source, so subscribeGroupCut and
     * updateGroup return Unit here.
     */
    override suspend fun subscribeGroupCut(toneId: Int, groupId: Int) =
        groupRemoteDataSource.subscribeGroupCut(toneId, groupId)

    override suspend fun getGroupDetail(groupId: Int): Group =
        groupRemoteDataSource.getGroupDetail(groupId)

    /**
     * Returns the flow uncollected. The request starts only when the caller collects it, and it
     * runs on IO because of the remote flowOn.
     */
    override suspend fun groupSearch(params: String): Flow<UseCaseResult<Pagination<GroupSearchItem>>> =
        groupRemoteDataSource.groupSearch(params)

            override suspend fun groupSearchMoreItems(url: String): Pagination<GroupSearchItem> =
        groupRemoteDataSource.groupSearchMoreItems(url)

    override suspend fun getGroups(): Pagination<Group> = groupRemoteDataSource.getGroups()
    override suspend fun getGroupsMoreItems(url: String): Pagination<Group> =
        groupRemoteDataSource.getGroupsMoreItems(url)

    override suspend fun updateGroup(groupId: Int, group: Group) =
        groupRemoteDataSource.updateGroup(groupId, group)

    /**
     * Response values pass through untouched, so callers must read isSuccessful to detect HTTP
     * errors.
     */
    override suspend fun deleteGroupPurchase(id: Int): Response<Unit> =
        groupRemoteDataSource.deleteGroupPurchase(id)

    override suspend fun deleteGroup(groupId: Int): Response<Unit> =
        groupRemoteDataSource.deleteGroup(groupId)

    override suspend fun getAvatarList(): List<Avatar> = groupRemoteDataSource.getAvatarList()
    /**
     * Types for these delegations are inferred from the remote source's declared return types.
     */
    override suspend fun getGroupsHome() = groupRemoteDataSource.getGroupsHome()
    override suspend fun getGroupsHomeMoreItems(url: String) = groupRemoteDataSource.getGroupsHomeMoreItems(url)
    override suspend fun getSuggestionGroups() = groupRemoteDataSource.getSuggestionGroups()
    override suspend fun deleteGroupMember(id: Int) = groupRemoteDataSource.deleteGroupMember(id)
    override suspend fun getGroupRBTs(takeId: Int) = groupRemoteDataSource.getGroupRBTs(takeId)
    override suspend fun setAlbumForGroup(id: Int, selectedGroup: SelectedGroup) = groupRemoteDataSource.setAlbumForGroup(id, selectedGroup)
    override suspend fun setArtistForGroup(id: Int, selectedGroup: SelectedGroup) = groupRemoteDataSource.setArtistForGroup(id, selectedGroup)
    override suspend fun setSongForGroup(id: Int, selectedGroup: SelectedGroup) = groupRemoteDataSource.setSongForGroup(id, selectedGroup)
    override suspend fun setSongCutForGroup(id: Int, selectedGroup: SelectedGroup) = groupRemoteDataSource.setSongCutForGroup(id, selectedGroup)


}
