package galbezo.ir.app.journey.presentation.player

import android.widget.TextView
import com.android.player.service.SongPlayerService
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.player.PlayerDriver.sheet
import galbezo.ir.app.journey.presentation.player.PlayerDriver.tapText
import galbezo.ir.app.journey.presentation.player.music.MusicPlayerDialogFragment
import galbezo.ir.app.journey.presentation.player.music.lyrics.LyricsBottomSheetFragment
import galbezo.ir.app.journey.presentation.player.music.musicmenu.MusicMenuBottomSheetFragment
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10: a song tapped in the music home plays through SongPlayerService; the mini and full player follow it. */
@RunWith(RobolectricTestRunner::class)
class PlayerJobTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    @Test
    fun songFromMusicHomePlaysPausesSkipsAndShowsLyrics() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        PlayerDriver.bindRealService(SongPlayerService::class.java)
        AppDriver.loginFromLauncher("09120000010").use { main ->
            val activity = main.activity()
            val player = activity.songPlayerViewModel
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicHomeFragment }
            tapText(activity.window.decorView, "Morning Road")
            waitUntil { player.songPlayingInfo.value?.let { it.songId == 1 && it.isPlaying } == true }
            val mini = activity.findViewById<TextView>(R.id.player_song_name_text_view)
            waitUntil { mini.isShown && mini.text == "Morning Road" }

            AppDriver.click(activity.findViewById(R.id.main_player_container))
            val full = sheet(activity, MusicPlayerDialogFragment::class.java)
            val title = full.view(R.id.tv_title) as TextView
            waitUntil { title.text == "Morning Road" }
            AppDriver.click(full.view(R.id.iv_toggle))
            waitUntil { player.songPlayingInfo.value?.isPlaying == false }
            AppDriver.click(full.view(R.id.iv_next))
            waitUntil { title.text == "City Rain" && mini.text == "City Rain" }
            assertFalse(player.isPlaying())
            AppDriver.click(full.view(R.id.iv_previous))
            waitUntil { title.text == "Morning Road" && player.getSong()?.songId == 1 && full.mSongLyrics != null }

            AppDriver.click(full.view(R.id.iv_menu))
            AppDriver.click(sheet(activity, MusicMenuBottomSheetFragment::class.java).view(R.id.container_subtitle))
            val lyrics = sheet(activity, LyricsBottomSheetFragment::class.java)
            assertEquals("The road at dawn\nsings back to me", (lyrics.view(R.id.tv_lyrics) as TextView).text.toString())
        }
    }
}
