/*
 * Robolectric journeys that check which played songs reach the archive's recent lists, run against
 * the shared test backend. The first journey plays a real song through a bound player service and
 * then reads the archive's row and the recently played screen. The second puts seven plays
 * straight into the server's history for a user and checks that the day's row is cut to six, while
 * the full list shows all seven. Each journey logs in with its own number, so server-side history
 * from one cannot show up in another.
 */
package galbezo.ir.app.journey.presentation.archive

import androidx.recyclerview.widget.RecyclerView
import com.android.player.service.SongPlayerService
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.frames
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.open
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.row
import galbezo.ir.app.journey.presentation.archive.recentlyplayed.RecentlyPlayedFragment
import galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs.RecentlySongsFragment
import galbezo.ir.app.journey.presentation.player.DeviceAudioTrack
import galbezo.ir.app.journey.presentation.player.PlayerDriver
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Songs played show in the archive's recent list and the recently played screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = ArchiveDriver.TALL, shadows = [DeviceAudioTrack::class])
class RecentlyPlayedTest {
    companion object {
        /**
         * Only reads the shared backend, so whatever its first access sets up happens once, before
         * any journey in the class runs.
         */
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * A getter rather than a stored value, so every use reads TestServers.backend afresh.
     */
    private val server get() = TestServers.backend

    @Test
    fun aPlayedSongIsInTheArchiveAndRecentlyPlayedAndASongOnlyAskedAheadIsNot() {
        // Done before the app is launched, so the app's bind to the player service gets a working
        // service under Robolectric.
        PlayerDriver.bindRealService(SongPlayerService::class.java)
        AppDriver.loginFromLauncher("09120000431").use { main ->
            val activity = main.activity()
            // Morning Road heard for two seconds (the player asks the next song's link, City Rain's, ahead), then closed
            PlayerDriver.tapText(activity.window.decorView, "Morning Road")
            // Both conditions are needed: song 1 has played at least 2000 ms, and the server has
            // had the ahead-of-time request for song 2. Only then does the later count show that a
            // song fetched ahead is not counted as played.
            PlayerDriver.waitTicking { activity.songPlayerViewModel.songPositionInfo.value?.let { it.songId == 1 && it.currentPosition >= 2000 } == true && server.plays["song:2"] != null }
            click(activity.findViewById(R.id.player_close_image_view))
            ArchiveDriver.playedOnServer(activity, 1)
            val archive = ArchiveDriver.archiveTab(activity)
            // the archive's own recent row holds Morning Road only
            frames { ((archive.view(R.id.rv_recently) as RecyclerView).adapter?.itemCount ?: 0) > 0 }
            // Exactly one row: song 2's link was requested, but the song itself was never heard.
            assertEquals(1, (archive.view(R.id.rv_recently) as RecyclerView).adapter!!.itemCount)
            // The recently played screen is opened from the archive row's more button.
            val recent = open<RecentlyPlayedFragment>(activity, archive, R.id.btn_more_recently)
            row({ recent.requireView() }, "Morning Road")
            // Stops the real player service, so playback does not carry into the next journey.
            PlayerDriver.stopBackground()
        }
    }

    @Test
    fun aDayOfMoreThanSixSongsOpensInFull() {
        // Seeds songs 1..7 with times now()+1 … now()+7, which makes song 7 the newest. The
        // backend is locked because it answers the app's requests under the same lock.
        synchronized(server) { server.user("09120000432").recent += (1..7).map { it to server.now() + it } }
        ArchiveDriver.onArchive("09120000432") { activity, archive ->
            val recent = open<RecentlyPlayedFragment>(activity, archive, R.id.container_recently_played)
            // the day's row shows the last six played, newest first, and a more button
            row({ recent.requireView() }, "Sky Dance")
            // The day's song list is taken as the last RecyclerView in the screen's view tree.
            val day = ArchiveDriver.views(recent.requireView()).filterIsInstance<RecyclerView>().last()
            // Six of the seven seeded plays are shown, so the oldest one (song 1) is left off the
            // row.
            assertEquals(6, day.adapter!!.itemCount)
            click(recent.requireView().findViewById(R.id.iv_more))
            // The more button navigates to a new destination, so this waits until the current
            // screen is RecentlySongsFragment with its view made.
            frames { (ArchiveDriver.current(activity) as? RecentlySongsFragment)?.view != null }
            val all = ArchiveDriver.current(activity)!!.view(R.id.rv_list) as RecyclerView
            // The full list holds all seven plays of that day.
            frames { all.adapter?.itemCount == 7 }
        }
    }
}
