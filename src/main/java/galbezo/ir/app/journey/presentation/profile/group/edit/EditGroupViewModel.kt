/*
 * Backs the screen for editing one group. It loads the group's details and RBT list, assigns an
 * album, artist, song or song cut as the group's RBT, and deletes RBTs and members. Each action
 * calls one use case on viewModelScope and passes a callback. On success the callback writes into
 * one of the public LiveData fields, and on error it goes through BaseViewModel.handleError. The
 * four set methods share one order: they first write the chosen item id into the use case's
 * mutable id field, and only then invoke that use case with the group.
 */
package galbezo.ir.app.journey.presentation.profile.group.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.domain.model.RBTGroup
import galbezo.ir.app.journey.domain.model.SelectedGroup
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.group.DeleteGroupMemberUseCase
import galbezo.ir.app.journey.domain.usecase.group.DeleteGroupRBTUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetGroupDetailUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetGroupRBTsUseCase
import galbezo.ir.app.journey.domain.usecase.group.SetAlbumForGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.SetArtistForGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.SetSongCutForGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.SetSongForGroupUseCase
import galbezo.ir.app.journey.domain.usecase.group.UpdateGroupUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel

class EditGroupViewModel(
    private val getGroupDetailUseCase: GetGroupDetailUseCase,
    private var updateGroupUseCase: UpdateGroupUseCase,
    private var deleteGroupMemberUseCase: DeleteGroupMemberUseCase,
    private val setAlbumForGroupUseCase: SetAlbumForGroupUseCase,
    private val setArtistForGroupUseCase: SetArtistForGroupUseCase,
    private val setSongCutForGroupUseCase: SetSongCutForGroupUseCase,
    private val getGroupRBTsUseCase: GetGroupRBTsUseCase,
    private val deleteGroupRBTUseCase: DeleteGroupRBTUseCase,
    private val setSongForGroupUseCase: SetSongForGroupUseCase
) :
    BaseViewModel() {

    /**
     * Receives the group from getGroupDetail. It becomes null if the use case reports success with
     * a null result.
     */
    var groupData = MutableLiveData<Group>()
    var groupRBTsData = MutableLiveData<List<RBTGroup>>()
    /**
     * isMemberDeleted and isRBTDeleted are set true on success and false on error, so observers
     * can react either way.
     */
    var isMemberDeleted = MutableLiveData<Boolean>()
    var isRBTDeleted = MutableLiveData<Boolean>()
    /**
     * Shared by all four set methods and only ever set to true. Their errors are reported through
     * handleError with false as the second argument.
     */
    var isRBTSet = MutableLiveData<Boolean>()

    /**
     * Starts no request by itself: start is empty, so the screen must call this and getGroupRBTs
     * to get any data.
     */
    fun getGroupDetail(group: Group) {
        getGroupDetailUseCase.invoke(viewModelScope, group.id, object : UseCaseResponse<Group> {
            override fun onSuccess(result: Group?) {
                groupData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }

    fun getGroupRBTs(group: Group) {
        getGroupRBTsUseCase.invoke(
            viewModelScope,
            group.id,
            object : UseCaseResponse<List<RBTGroup>> {
                override fun onSuccess(result: List<RBTGroup>?) {
                    groupRBTsData.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            })
    }

    /**
     * The id goes into the use case before the null check. For example, with albumId 5 and a null
     * group.id, the use case's id becomes 5, but nothing is invoked and no LiveData changes.
     */
    fun setAlbumForGroup(albumId: Int, group: Group) {
        setAlbumForGroupUseCase.id = albumId
        val id = group.id ?: return
        // toInt is applied to the group id before it is wrapped in SelectedGroup.
        val selectedGroup = SelectedGroup(id.toInt())
        setAlbumForGroupUseCase.invoke(
            viewModelScope,
            selectedGroup,
            object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    isRBTSet.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)
                }
            })
    }

    /**
     * Same flow as setAlbumForGroup, but it sets an artist through its own use case.
     */
    fun setArtistForGroup(artistId: Int, group: Group) {
        setArtistForGroupUseCase.id = artistId
        val id = group.id ?: return
        val selectedGroup = SelectedGroup(id.toInt())
        setArtistForGroupUseCase.invoke(
            viewModelScope,
            selectedGroup,
            object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    isRBTSet.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)
                }
            })
    }

    /**
     * Same flow as setAlbumForGroup, but it sets a song.
     */
    fun setSongForGroup(songId: Int, group: Group) {
        setSongForGroupUseCase.id = songId
        val id = group.id ?: return
        val selectedGroup = SelectedGroup(id.toInt())
        setSongForGroupUseCase.invoke(
            viewModelScope,
            selectedGroup,
            object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    isRBTSet.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)
                }
            })
    }

    /**
     * Same flow as setAlbumForGroup, but it sets a song cut.
     */
    fun setSongCutForGroup(songCutId: Int, group: Group) {
        setSongCutForGroupUseCase.id = songCutId
        val id = group.id ?: return
        val selectedGroup = SelectedGroup(id.toInt())
        setSongCutForGroupUseCase.invoke(
            viewModelScope,
            selectedGroup,
            object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    isRBTSet.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel, false)
                }
            })
    }

    fun deleteGroupRBT(rbtGroup: RBTGroup) {
        deleteGroupRBTUseCase.invoke(
            viewModelScope,
            rbtGroup.id,
            object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    isRBTDeleted.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    // handleError runs first, and only then does isRBTDeleted become false.
                    // Observers of the flag therefore see it after the error has been handled.
                    handleError(errorModel)
                    isRBTDeleted.value = false
                }
            })
    }

    fun deleteMember(member: Member) {
        deleteGroupMemberUseCase.invoke(
            viewModelScope,
            member.id,
            object : UseCaseResponse<Unit> {
                override fun onSuccess(result: Unit?) {
                    isMemberDeleted.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    // Same order as deleteGroupRBT: the error is handled before isMemberDeleted is
                    // set to false.
                    handleError(errorModel)
                    isMemberDeleted.value = false
                }
            })
    }

    /**
     * Left empty, so creating this ViewModel fetches nothing on its own.
     */
    override fun start() {

    }

    /**
     * Left empty, so any retry request that BaseViewModel routes here does nothing in this
     * ViewModel.
     */
    override fun tryAgainFunction() {

    }
}
