/*
 * Loads the user's liked songs and sends dislike requests, exposing the results as LiveData that
 * is wrapped by toSingleEvent. Each request shows the progress bar first and hides it on success.
 * Errors are passed to handleError from BaseViewModel.
 */
package galbezo.ir.app.journey.presentation.archive.likedsongs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.usecase.archive.GetUserLikedSongsUseCase
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DislikeSmartUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class LikedSongsViewModel @Inject constructor(
        private val getUserLikedSongsUseCase: GetUserLikedSongsUseCase,
        private val dislikeSmartUseCase: DislikeSmartUseCase
) : BaseViewModel() {

    private var _likedSongs = MutableLiveData<List<Song>>()
    private var _dislikedSong = MutableLiveData<Song>()
    val likedSongs: LiveData<List<Song>> = _likedSongs.toSingleEvent()
    val dislikedSong: LiveData<Song> = _dislikedSong.toSingleEvent()

    override fun start() {}

    override fun tryAgainFunction() {}

    fun getUserLikedSongs() {
        showProgressBar()
        getUserLikedSongsUseCase.invoke(viewModelScope, null,
                                        object : UseCaseResponse<List<Song>> {
                                            override fun onSuccess(result: List<Song>?) {
                                                // A null result becomes an empty list, so observers
                                                // always get a list.
                                                _likedSongs.value = result ?: listOf()
                                                hideProgressBar()
                                            }

                                            override fun onError(errorModel: ErrorModel) {
                                                handleError(errorModel)
                                            }
                                        })
    }

    fun disLikeSong(song: Song) {
        // Ignores the dislike while isLoadingData is true, so a second tap during any running
        // request sends nothing.
        if (isLoadingData.value == true) {
            return
        }
        showProgressBar()
        // type is a field on the shared use case and must be set before invoke.
        dislikeSmartUseCase.type = "song"
        dislikeSmartUseCase.invoke(viewModelScope, song.songId,
                                   object : UseCaseResponse<Any> {
                                       override fun onSuccess(result: Any?) {
                                           hideProgressBar()
                                           // Sent only after the request succeeds, so observers
                                           // learn which song the server dropped from the liked
                                           // list.
                                           _dislikedSong.value = song
                                       }

                                       override fun onError(errorModel: ErrorModel) {
                                           handleError(errorModel)
                                       }
                                   })
    }

}
