/*
 * Loads a song's user cuts and public cuts through two use cases and exposes them, along with a
 * dismissal signal, as LiveData wrapped by toSingleEvent. The screen calls loadMusicCutList with a
 * song id, and each use case's DataState stream then drives the progress bar, the matching list or
 * handleError. start and tryAgainFunction do nothing, so loading happens only on that call.
 */
package galbezo.ir.app.journey.presentation.homemusic.tonelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.smart.song.GetPublicCutsOfSongUseCase
import galbezo.ir.app.journey.domain.usecase.smart.song.GetUserCutsOfSongUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class MusicToneListViewModel @Inject constructor(
    private val getUserCutsOfSongUseCase: GetUserCutsOfSongUseCase,
    private val getPublicCutsOfSongUseCase: GetPublicCutsOfSongUseCase
) : BaseViewModel() {

    private val _userCutListData = MutableLiveData<List<SongCut>>()
    var userCutListData: LiveData<List<SongCut>> = _userCutListData.toSingleEvent()
    private val _defaultCutListData = MutableLiveData<List<SongCut>>()
    var defaultCutListData: LiveData<List<SongCut>> = _defaultCutListData.toSingleEvent()

    private val _toneListDismissed = MutableLiveData<Boolean>()
    var toneListDismissed: LiveData<Boolean> = _toneListDismissed.toSingleEvent()


    override fun start() {

    }

    override fun tryAgainFunction() {

    }


    // Loads the user's cuts first, then the public cuts of the same song.
    fun loadMusicCutList(songId : Int) = safeLaunch {

        // collect suspends until the user-cuts flow completes, so the public request starts only
        // afterwards; if this flow never completes, the public list is never loaded.
        getUserCutsOfSongUseCase.invoke(songId).collect {
            // Loading is checked apart from the Success/Error chain, so showProgressBar receives
            // each Loading emission's own isLoading flag, whether true or false.
            if (it is DataState.Loading) showProgressBar(it.isLoading)
            if (it is DataState.Success) {
                // A null results field becomes an empty list, so observers always receive a
                // non-null list.
                _userCutListData.value = it.result.results ?: listOf()
            } else if (it is DataState.Error) {
                handleError(it.errorModel)
            }
        }

        getPublicCutsOfSongUseCase.invoke(songId).collect {
            if (it is DataState.Loading) showProgressBar(it.isLoading)
            if (it is DataState.Success) {
                _defaultCutListData.value = it.result.results ?: listOf()
            } else if (it is DataState.Error) {
                handleError(it.errorModel)
            }

        }

    }

    fun onClose() {
        // Only true is ever posted; observers treat any emission as a close request.
        _toneListDismissed.value = true
    }

    companion object {
        val TAG = MusicToneListViewModel::class.java.name
    }
}
