/*
 * Answers the GroupRemoteDataSource contract by forwarding each call to APIService. Most methods
 * are direct suspend calls that return the service result unchanged and let any exception
 * propagate to the caller. Search is the exception: it builds a cold flow that reports progress,
 * the first page or a failure as UseCaseResult values. Follow-up pages come from passing a url
 * string to the matching MoreItems method.
 */
package galbezo.ir.app.journey.data.repository.group

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.exception.traceErrorException
import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.GroupSearchItem
import galbezo.ir.app.journey.domain.model.SelectedGroup
import galbezo.ir.app.journey.domain.repository.GroupRemoteDataSource
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

class GroupRemoteDataSourceImp @Inject constructor(
    private val apiService: APIService
) : GroupRemoteDataSource {

    override suspend fun getGroups(): Pagination<Group> = apiService.getGroups()
    override suspend fun getGroupsMoreItems(url: String): Pagination<Group> =
        apiService.getGroupsMoreItems(url)

    override suspend fun createGroup(group: Group): Group = apiService.createGroup(group)
    /**
     * The third argument is always the literal true, and the block body returns Unit, so any
     * service result is dropped.
     */
    override suspend fun subscribeGroupCut(toneId: Int, groupId: Int) {
        apiService.subscribeGroupCut(toneId, groupId, true)
    }

    override suspend fun getGroupDetail(groupId: Int): Group = apiService.getGroupDetail(groupId)
    /**
     * Nothing runs until the flow is collected, and each collection repeats the request.
     * Collectors get Progress(null), then either Success with the first page or Failure. flowOn
     * moves the request and the failure emit onto Dispatchers.IO.
     */
    override suspend fun groupSearch(params: String): Flow<UseCaseResult<Pagination<GroupSearchItem>>> =
        flow<UseCaseResult<Pagination<GroupSearchItem>>> {
            emit(UseCaseResult.Progress(null))
            // If this call throws, the Success emit is skipped and the catch below emits Failure
            // built by traceErrorException.
            val pagination = apiService.groupSearchFirstItems(params)
            emit(UseCaseResult.Success(pagination))
        }.catch { e ->
            emit(UseCaseResult.Failure(traceErrorException(e)))
        }.flowOn(Dispatchers.IO)

    /**
     * Unlike groupSearch, errors here are thrown to the caller rather than wrapped.
     */
    override suspend fun groupSearchMoreItems(url: String): Pagination<GroupSearchItem> =
        apiService.groupSearchMoreItems(url)

    override suspend fun updateGroup(groupId: Int, group: Group) {
        apiService.updateGroup(groupId, group)
    }

    /**
     * Returns the raw Retrofit Response, so an HTTP error status arrives as a value the caller
     * must check, not as an exception.
     */
    override suspend fun deleteGroupPurchase(id: Int): Response<Unit> =
        apiService.deleteGroupPurchase(id)

    override suspend fun getAvatarList(): List<Avatar> = apiService.getAvatarList()
    override suspend fun deleteGroup(groupId: Int): Response<Unit> = apiService.deleteGroup(groupId)
    /**
     * These return types are inferred from APIService, so changing a service signature changes
     * this class's public types too.
     */
    override suspend fun getGroupsHome() = apiService.getGroupsHome()
    override suspend fun getGroupsHomeMoreItems(url: String) = apiService.getGroupsHomeMoreItems(url)
    override suspend fun getSuggestionGroups() = apiService.getSuggestionGroups()
    override suspend fun deleteGroupMember(id: Int) = apiService.deleteGroupMember(id)
    override suspend fun getGroupRBTs(takeId: Int) = apiService.getGroupRBTs(takeId)
    override suspend fun setAlbumForGroup(id: Int, selectedGroup: SelectedGroup) = apiService.setAlbumForGroup(id, selectedGroup)
    override suspend fun setArtistForGroup(id: Int, selectedGroup: SelectedGroup) = apiService.setArtistForGroup(id, selectedGroup)
    override suspend fun setSongForGroup(id: Int, selectedGroup: SelectedGroup) = apiService.setSongForGroup(id, selectedGroup)
    override suspend fun setSongCutForGroup(id: Int, selectedGroup: SelectedGroup) = apiService.setSongCutForGroup(id, selectedGroup)
}
