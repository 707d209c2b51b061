/*
 * Fetches a song's download link and publishes the outcome as a SongLinkDetail.
 * getSongDownloadLink collects the use case's flow: loading states toggle the progress bar, a
 * success builds the detail from the song's fields plus the returned url and downloadId, and
 * errors go to handleError. The public songDownloadLink is derived from the private
 * MutableLiveData, so only this class posts values.
 */
package galbezo.ir.app.journey.presentation.songlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.download.SongLinkDetail
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongDownloadLinkUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class SongListViewModel @Inject constructor(
    private val getSongDownloadLinkUseCase: GetSongDownloadLinkUseCase,
) : BaseViewModel() {

    private val _songDownloadLink = MutableLiveData<SongLinkDetail>()
    /**
     * The public stream is built with toSingleEvent from the private holder that
     * getSongDownloadLink writes to.
     */
    val songDownloadLink: LiveData<SongLinkDetail> = _songDownloadLink.toSingleEvent()

    override fun start() {

    }

    override fun tryAgainFunction() {
    }

    fun getSongDownloadLink(song: Song) = safeLaunch {
        // Drops the request while a load is already flagged, so repeated taps don't start parallel
        // fetches.
        if (isLoadingData.value == true) return@safeLaunch

        getSongDownloadLinkUseCase.invoke(song.songId).collect { result ->
            if (result is DataState.Loading) {
                showProgressBar(result.isLoading)
            }
            if (result is DataState.Success) {
                // The title, singer and image come from the Song that was passed in. Only the url
                // and downloadId come from the result, and either can be null if the result is
                // null.
                val songLinkDetail = SongLinkDetail(
                    song.songId, song.subtitle, song.singer?.name,
                    song.avatar ?: song.featureAvatar, result.result?.url, result.result?.downloadId)
                _songDownloadLink.value = songLinkDetail
            }
            if (result is DataState.Error) {
                handleError(result.errorModel)
            }
        }
    }
}
