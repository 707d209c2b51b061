package galbezo.ir.app.journey.presentation.player.music.musicmenu

import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

/**
 * The item chosen in the music menu sheet; the player acts on it.
 */
sealed class MusicMenuResponse {
    object ShareSong : MusicMenuResponse()
    object AddToPlaylist : MusicMenuResponse()
    object Subtitle : MusicMenuResponse()
    object ArtistPage : MusicMenuResponse()
    object TonesPage : MusicMenuResponse()
    object SleepTimer : MusicMenuResponse()
    object ReportMusic : MusicMenuResponse()
    object AlbumPage : MusicMenuResponse()
}

/**
 * Passes the menu's choice on to the player screen that shares it through the activity.
 */
class MusicMenuViewModel @Inject constructor() : BaseViewModel() {

    private val _menuResponse = MutableLiveData<MusicMenuResponse>()
    val menuResponse = _menuResponse.toSingleEvent()

    fun onUiEvent(response: MusicMenuResponse) {
        _menuResponse.value = response
    }

    override fun start() {
    }

    override fun tryAgainFunction() {
    }
}
