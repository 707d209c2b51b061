/*
 * Backs a screen showing one playlist's songs. It loads the playlist detail, fetches a song's play
 * link, reads the active package, calls the subscribe use case for a song and removes a song from
 * the playlist. Each public method starts a use case in viewModelScope and handles the outcome in
 * a UseCaseResponse callback. Results are written to private MutableLiveData fields and exposed
 * through toSingleEvent wrappers, except playLinkData. Loading state is shared through the
 * inherited isLoadingData flag and progress-bar helpers.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.playlistsongs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ActivePackage
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.Playlist
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartPlayLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeSongUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DeleteSongFromPlaylistUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistDetailUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject
import retrofit2.Response

class PlaylistSongsViewModel @Inject constructor(
    private val getSmartPlayLinkUseCase: GetSmartPlayLinkUseCase,
    private val getActivePackageUseCase: GetActivePackageUseCase,
    private val subscribeSongUseCase: SubscribeSongUseCase,
    private val getPlaylistDetailUseCase: GetPlaylistDetailUseCase,
    private val deleteSongFromPlaylistUseCase: DeleteSongFromPlaylistUseCase
) : BaseViewModel() {

    private var _playlistDetail: MutableLiveData<Playlist> = MutableLiveData()
    /**
     * The wrapper is built once from _playlistDetail at construction, so callbacks write only to
     * _playlistDetail, never to this property.
     */
    var playlistDetail: LiveData<Playlist> = _playlistDetail.toSingleEvent()

    /**
     * Unlike the other outputs, this is public, mutable and not wrapped with toSingleEvent.
     */
    var playLinkData: MutableLiveData<PlayLink> = MutableLiveData()

    private var _activePackageData: MutableLiveData<ActivePackage?> = MutableLiveData()
    val activePackageData: LiveData<ActivePackage?> = _activePackageData.toSingleEvent()

    private var _isSubscribedData: MutableLiveData<Boolean> = MutableLiveData()
    var isSubscribedData: LiveData<Boolean> = _isSubscribedData.toSingleEvent()

    private var _isSongDeleted: MutableLiveData<Song> = MutableLiveData()
    var isSongDeleted: LiveData<Song> = _isSongDeleted.toSingleEvent()

    /**
     * Both base hooks are empty, so tryAgainFunction triggers no retry.
     */
    override fun start() {
    }

    override fun tryAgainFunction() {
    }

    /**
     * Sets isLoadingData to true, and both callbacks reset it; a null result is posted to
     * playLinkData as is.
     */
    fun getPlayLink(id: Int) {
        isLoadingData.value = true
        getSmartPlayLinkUseCase(viewModelScope, id, object : UseCaseResponse<PlayLink> {
            override fun onSuccess(result: PlayLink?) {
                isLoadingData.value = false
                playLinkData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }

    /**
     * On success the progress bar is hidden, but a null result leaves _playlistDetail unchanged.
     */
    fun loadPlaylistDetail(playlistId: Int) {
        showProgressBar()
        isLoadingData.value = true
        getPlaylistDetailUseCase(
            viewModelScope,
            playlistId,
            object : UseCaseResponse<Playlist> {
                override fun onSuccess(result: Playlist?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    result?.let {
                        // A playlist whose songs are null or an empty list turns on the empty
                        // view, and the playlist is still published below.
                        showEmptyView(it.songs.isNullOrEmpty())
                        _playlistDetail.value = it
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            })
    }

    /**
     * The use case takes no parameter here and does not touch the loading flag or the progress
     * bar.
     */
    fun getActivePackage() {
        getActivePackageUseCase(viewModelScope, null, object : UseCaseResponse<ActivePackage> {
            override fun onSuccess(result: ActivePackage?) {
                _activePackageData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                // Only a NOT_DEFINED error publishes null; every other error is dropped without
                // calling handleError.
                if (errorModel.errorStatus == ErrorModel.ErrorStatus.NOT_DEFINED) {
                    _activePackageData.value = null
                }
            }
        })
    }

    /**
     * Success only ever posts true, never false; errors go to handleError with false as its second
     * argument.
     */
    fun setSongAsRBT(songId: Int) {
        subscribeSongUseCase(viewModelScope, songId, object : UseCaseResponse<Unit> {
            override fun onSuccess(result: Unit?) {
                _isSubscribedData.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }
        })
    }

    /**
     * The use case receives a Pair of playlistId and song.songId.
     */
    fun deleteFromPlaylist(playlistId: Int, song: Song) {
        isLoadingData.value = true
        deleteSongFromPlaylistUseCase(
            viewModelScope,
            Pair(playlistId, song.songId),
            object : UseCaseResponse<Response<Unit>> {
                override fun onSuccess(result: Response<Unit>?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    // Emits the Song passed in, not the response body, so observers learn which
                    // song was removed.
                    _isSongDeleted.value = song
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            })
    }
}
