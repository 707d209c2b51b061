/*
 * Drives an album page opened from the music home through MusicDriver and checks what it does on
 * the test backend: plays counted, likes stored and download links handed out. It also checks the
 * app's own download manager state. openMorningRoads is the shared entry: it returns only when the
 * album name, a song row and the liked state have all come, so each test's taps act on a loaded
 * page. A paid user differs from an unpaid one only by server.markPaid before the page is opened.
 */
package galbezo.ir.app.journey.presentation.album

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.android.downloader.domain.model.DownloadStatus
import com.android.player.SongPlayerViewModel
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.cut.CutDriver
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.at
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.frames
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.row
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.server
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.tap
import galbezo.ir.app.journey.presentation.premium.PremiumDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An album from the music home: play a song, like, download (paid: through the download queue; unpaid: the premium offer). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MusicDriver.TALL)
class AlbumTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    private fun openMorningRoads(phone: String): AlbumFragment {
        val a = MusicDriver.home(phone)
        // Opens the album by tapping its card in the home's "New albums" row.
        tap(row(MusicDriver.homeView(a), "New albums"), "Morning Roads")
        val album = at(a, R.id.albumFragment) as AlbumFragment
        // Waits until the song list shows "City Rain".
        row({ album.requireView() }, "City Rain")
        // and whether the user likes it: a tap on the heart before that would be undone by the answer
        frames { (album.view(R.id.tv_album_name) as TextView).text.contains("Morning Roads") && album.viewModel.userLikedAlbumBefore.value != null }
        return album
    }

    @Test
    fun albumPlaysASongLikesAndQueuesItsDownload() {
        // Binds the player service this test needs to play a song.
        MusicDriver.bindPlayer()
        server.markPaid("09120000701")
        val album = openMorningRoads("09120000701")
        tap({ album.requireView() }, "City Rain")
        val player: SongPlayerViewModel by album.activityViewModels()
        // Both sides must agree: the player's current song is id 2 and the backend has counted at
        // least one play of "song:2".
        frames { player.getSong()?.songId == 2 && (server.plays["song:2"] ?: 0) > 0 }

        click(album.view(R.id.iv_like))
        frames { "album:1" in server.user("09120000701").likes }
        // The heart's selected state follows the server's answer.
        assertTrue(album.view(R.id.iv_like).isSelected)

        click(album.view(R.id.btn_download))
        // the server gives a link a song; the album goes to the download queue
        frames { synchronized(server) { server.downloads.values.count { it.user?.phone == "9120000701" } } == 2 }
        // The album's own entry in the download manager, keyed by user id and album id 1, must
        // reach Enqueued.
        frames { album.downloadManager.getAlbumDownloadStatus(album.devicePreference.userId, 1) == DownloadStatus.Enqueued }
    }

    @Test
    fun downloadWithoutSubscriptionOffersPremiumAndAsksNoLink() {
        val album = openMorningRoads("09120000702")
        click(album.view(R.id.btn_download))
        // Waits for the premium sheet to show.
        MusicDriver.sheet(album.requireActivity(), PremiumDialogFragment::class.java)
        assertTrue(server.downloads.values.none { it.user?.phone == "9120000702" })
        // The album has no download status at all (null), not merely a failed one.
        assertEquals(null, album.downloadManager.getAlbumDownloadStatus(album.devicePreference.userId, 1))
    }

    @Test
    fun likingAgainUnlikes() {
        val album = openMorningRoads("09120000703")
        click(album.view(R.id.iv_like))
        frames { "album:1" in server.user("09120000703").likes }
        click(album.view(R.id.iv_like))
        // The second tap must remove the like on the server and clear the heart.
        frames { "album:1" !in server.user("09120000703").likes && !album.view(R.id.iv_like).isSelected }
    }

    @Test
    fun aSongQueuedFromTheAlbumPageSaysSoAndOnceMoreThatItIsAlreadyQueued() {
        server.markPaid("09120000704")
        val album = openMorningRoads("09120000704")
        // The same menu action is done twice. The first snackbar must say the song was added and
        // the second that it was already queued.
        for (said in listOf(R.string.successfully_added_to_queue, R.string.already_added_to_queue)) {
            // Opens the "City Rain" row's menu and picks its download item.
            CutDriver.menu(row({ album.requireView() }, "City Rain")().findViewById(R.id.iv_menu), R.id.item_download)
            frames { CutDriver.snack(album.requireActivity()) == album.getString(said) }
        }
    }
}
