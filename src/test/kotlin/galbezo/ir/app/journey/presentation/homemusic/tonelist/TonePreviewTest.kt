package galbezo.ir.app.journey.presentation.homemusic.tonelist

import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.row
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.screen
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.text
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.until
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.dialog
import galbezo.ir.app.journey.presentation.player.music.MusicPlayerDialogFragment
import galbezo.ir.app.journey.presentation.player.songcutplayer.SongCutPlayerDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tone previews from the ringback home; a song's own and public tones list from its player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")   // room for the song list above the mini player
class TonePreviewTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    @Test
    fun previewAToneThenListASongsTones() {
        Ringback.bindPlayer()
        Ringback.ownCut("09120000022", 1)
        val (main, activity) = Ringback.openHome("09120000022")
        main.use {
            val player = activity.songPlayerViewModel
            // A tap on a home tone plays it as a tone (song type 2).
            val tones = row(screen(activity).view(R.id.rv_list) as RecyclerView, 2).findViewById<RecyclerView>(R.id.rv_list)
            click(row(tones, 2))
            until { player.getSong()?.let { it.songId == 103 && it.songType == 2 } == true }

            // From a song's full player, its tones: the user's own cut and the two public ones; a public one previews.
            click(activity.findViewById(R.id.musicHomeFragment))
            Ringback.tapText(activity.window.decorView, "Morning Road")
            until { player.getSong()?.let { it.songId == 1 && it.songType == 1 } == true }
            click(activity.findViewById(R.id.main_player_container))
            val full = dialog(activity, MusicPlayerDialogFragment::class.java)
            until { full.userId != null && full.view(R.id.frame_tones).hasOnClickListeners() }   // set once the play link is in
            click(full.view(R.id.frame_tones))
            val list = dialog(activity, MusicToneListDialogFragment::class.java)
            val public = list.view(R.id.rv_default_cut) as RecyclerView
            until { public.adapter?.itemCount == 2 }
            assertEquals("00:00:05 - 00:00:25", text(row(list.view(R.id.rv_user_cut) as RecyclerView, 0), R.id.tv_duration))
            assertEquals("Morning Road", text(row(public, 1), R.id.tv_tone_title))
            click(row(public, 0))
            dialog(activity, SongCutPlayerDialogFragment::class.java)
            until { player.getSong()?.let { it.songId == 101 && it.songType == 2 } == true }
            assertTrue(player.isVisibleData.value == true)
        }
    }
}
