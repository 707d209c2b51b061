package galbezo.ir.app.journey.presentation.player

import android.widget.TextView
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.player.PlayerDriver.sheet
import galbezo.ir.app.journey.presentation.player.music.lyrics.LyricsBottomSheetFragment
import galbezo.ir.app.journey.presentation.player.music.musicmenu.MusicMenuBottomSheetFragment
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A song tapped in the music home plays through SongPlayerService; the mini and full player follow it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceAudioTrack::class])
class PlayerJobTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    @After fun stopBackground() = PlayerDriver.stopBackground()

    @Test
    fun songFromMusicHomePlaysPausesSkipsAndShowsLyrics() {
        // Tapped in the music home, played, opened in the full player from the mini player and paused there.
        val (main, activity, full) = PlayerDriver.openFullPlayer("09120000010")
        main.use {
            val player = activity.songPlayerViewModel
            val mini = activity.findViewById<TextView>(R.id.player_song_name_text_view)
            val title = full.view(R.id.tv_title) as TextView
            waitUntil { mini.isShown && mini.text == "Morning Road" && title.text == "Morning Road" }
            AppDriver.click(full.view(R.id.iv_next))
            // City Rain has no lyrics: once the stand-in says so, the player holds none.
            waitUntil { title.text == "City Rain" && mini.text == "City Rain" && full.mSongLyrics == null }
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
