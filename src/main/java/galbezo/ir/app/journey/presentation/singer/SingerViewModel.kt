/*
 * Backs a singer screen by loading a singer's profile and songs, the user's like status for that
 * singer, the stored user and further song pages, and by toggling the like. getSingerData fills
 * the first song page and stores the next-page URL in fetchUrl, which loadMoreItems then reads and
 * advances. completeSongListData is the one shared song list: it is replaced on load and by
 * updatePlaylistSongs, and appended on each extra page. Like and dislike requests read the singer
 * id from artistData, so getSingerData must have delivered a singer first, or a null id is sent.
 */
package galbezo.ir.app.journey.presentation.singer

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.model.singer.SingerData
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.LikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DislikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.singer.GetSingerDataUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfSingerIsLikedUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class SingerViewModel @Inject constructor(
    private val getSingerDataUseCase: GetSingerDataUseCase,
    private val checkIfSingerIsLikedUseCase: CheckIfSingerIsLikedUseCase,
    private val likeSmartUseCase: LikeSmartUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val dislikeSmartUseCase: DislikeSmartUseCase,
    private val getSongMoreItemsUseCase: GetSongMoreItemsUseCase
) : BaseViewModel() {

    private val _artistData = MutableLiveData<Singer>()
    var artistData: LiveData<Singer> = _artistData.toSingleEvent()

    private val _userLikedSingerBefore = MutableLiveData<Boolean>()
    val userLikedSingerBefore: LiveData<Boolean> = _userLikedSingerBefore.toSingleEvent()

    /**
     * Mutable and public. getSingerData and updatePlaylistSongs replace its contents, and
     * loadMoreItems appends to it.
     */
    var completeSongListData: MutableList<Song> = mutableListOf()

    private val _moreSongs: MutableLiveData<List<Song>> = MutableLiveData()
    var moreSongs: LiveData<List<Song>> = _moreSongs.toSingleEvent()

    private val _singerData = MutableLiveData<SingerData>()
    var singerData: LiveData<SingerData> = _singerData.toSingleEvent()


    private val _isLikedSuccessful = MutableLiveData<Boolean>()
    var isLikedSuccessful: LiveData<Boolean> = _isLikedSuccessful.toSingleEvent()

    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user.toSingleEvent()

    fun updatePlaylistSongs(updatedList: List<Song>) {
        completeSongListData.clear()
        completeSongListData.addAll(updatedList)
    }


    override fun start() {

    }

    override fun tryAgainFunction() {

    }

    /**
     * The like-status check is started before the data request and reports on its own through
     * userLikedSingerBefore, not through the data flow.
     */
    fun getSingerData(singerId: Int) = safeLaunch {
        getUserLikedStatus(singerId)
        getSingerDataUseCase(singerId).collect {
            if (it is DataState.Loading) {
                showProgressBar(it.isLoading)
            }
            if (it is DataState.Success<*>) {
                val singerData = (it.result as SingerData)
                // fetchUrl is set from nextSongsUrl so that the first loadMoreItems call asks for
                // the page after this one.
                canCommitMoreData = true
                hideProgressBar()
                fetchUrl = singerData.nextSongsUrl
                _artistData.value = singerData.singer
                // Clearing before adding means a repeated load replaces the list instead of
                // appending the same songs a second time.
                completeSongListData.clear()
                completeSongListData.addAll(singerData.songList)
                _singerData.value = singerData
            }
            if (it is DataState.Error)
                handleError(it.errorModel)
        }
    }

    /**
     * Only a Success result is used. Loading and Error states from this flow are dropped, so the
     * like status stays unset if the check fails.
     */
    private fun getUserLikedStatus(singerId: Int) = safeLaunch {
        checkIfSingerIsLikedUseCase(singerId).collect {
            if (it is DataState.Success<*>) {
                _userLikedSingerBefore.value = it.result as Boolean
            }
        }
    }

    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                _user.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }

        })
    }

    /**
     * When canLoadMore allows it, asks for the page at fetchUrl and appends its songs.
     */
    fun loadMoreItems() {
        if (canLoadMore()) getSongMoreItemsUseCase.invoke(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<Pagination<Song>> {
                override fun onSuccess(result: Pagination<Song>?) {
                    // A null result sets fetchUrl to null as well.
                    fetchUrl = result?.next
                    result?.results?.let { completeSongListData.addAll(it) }
                    // Posts the accumulated list object itself, so observers see every page so
                    // far, and later appends change what they already hold.
                    _moreSongs.value = completeSongListData
                    hideProgressBar()
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }

            }
        )
    }

    /**
     * Flips the shown like state before the request returns, and the error callbacks flip it back.
     * A null state counts as not liked, so the first tap sends a like.
     */
    fun changeArtistLikeStatus() {
        if (_userLikedSingerBefore.value == true) {
            _userLikedSingerBefore.value = false
            disLikeArtist()
        } else {
            _userLikedSingerBefore.value = true
            likeArtist()
        }
    }

    private fun likeArtist() {
        // The type is set on the injected use case instance right before each call, because like
        // and dislike requests share it.
        likeSmartUseCase.type = "singer"
        likeSmartUseCase.invoke(
            viewModelScope,
            artistData.value?.id,
            object : UseCaseResponse<Any?> {
                override fun onSuccess(result: Any?) {
                    // isLikedSuccessful carries the new state: true after a like succeeds here and
                    // false after a dislike succeeds.
                    _isLikedSuccessful.value = true
                }

                override fun onError(errorModel: ErrorModel) {
                    // Undoes the optimistic true set in changeArtistLikeStatus.
                    _userLikedSingerBefore.value = false
                    handleError(errorModel)
                }

            }
        )
    }

    private fun disLikeArtist() {
        dislikeSmartUseCase.type = "singer"
        dislikeSmartUseCase.invoke(
            viewModelScope,
            artistData.value?.id,
            object : UseCaseResponse<Any?> {
                override fun onSuccess(result: Any?) {
                    _isLikedSuccessful.value = false
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                    // Undoes the optimistic false, putting the singer back to liked.
                    _userLikedSingerBefore.value = true
                }

            }
        )
    }


}
