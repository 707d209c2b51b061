/*
 * Drives the playlist detail page through the app's screens under Robolectric, checking both what
 * the page shows and what the shared test backend has recorded. Each test logs in with its own
 * phone number, so follows, paid marks and new playlists are tied to that user on the server. The
 * steps must run in order: after each click the test waits with frames for the page and the server
 * to agree before the next click, because a tap that lands while the page is loading is dropped.
 * Page lookups go through MusicDriver helpers, and the backend is created once per class.
 */
package galbezo.ir.app.journey.presentation.playlist

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import backend.Playlist
import com.android.downloader.domain.model.DownloadStatus
import com.android.player.SongPlayerViewModel
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.at
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.choose
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.frames
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.row
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.server
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.tap
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.text
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.texts
import galbezo.ir.app.journey.presentation.playlistshare.PlaylistShareBottomSheet
import galbezo.ir.app.journey.presentation.premium.PremiumDialogFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Playlists: play, follow, share, download; an own playlist made public to share, and a song removed from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MusicDriver.TALL)
class PlaylistTest {
    /**
     * Reading TestServers.backend before any test forces it to be created; the value itself is
     * thrown away.
     */
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * Opens Road Trip from the home screen's Playlists row for the given user and returns its
     * detail fragment. The row lookup inside also is a wait, not a value: the fragment is returned
     * only once the song Morning Road is on screen, so callers can use the page's buttons at once.
     */
    private fun roadTrip(phone: String): PlaylistDetailFragment {
        val a = MusicDriver.home(phone)
        tap(row(MusicDriver.homeView(a), "Playlists"), "Road Trip")
        return (at(a, R.id.playlistDetailFragment) as PlaylistDetailFragment).also { row({ it.requireView() }, "Morning Road") }
    }

    /** The link the app handed to the share chooser last. */
    private fun sharedLink(page: PlaylistDetailFragment): String? {
        var sent: Intent? = null
        // frames runs the block until it returns true, and each pass pops the next started
        // activity, so any activities started before the chooser are taken off the queue and
        // dropped.
        frames { sent = shadowOf(page.requireActivity()).nextStartedActivity; sent?.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the real send intent under EXTRA_INTENT, and the link is that inner
        // intent's EXTRA_TEXT; the non-null assertions make a missing extra fail the test.
        @Suppress("DEPRECATION") return sent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun playlistPlaysFollowsSharesAndQueuesItsDownload() {
        // The player is bound before the page opens, so play all can be checked through the
        // activity's SongPlayerViewModel.
        MusicDriver.bindPlayer()
        server.markPaid("09120000931")
        val page = roadTrip("09120000931")
        click(page.view(R.id.iv_play_all))
        val player: SongPlayerViewModel by page.activityViewModels()
        // The wait passes once the player holds song 1, the first song play all starts here.
        frames { player.getSong()?.songId == 1 }

        // a double tap on the cover follows the playlist; the follow button then unfollows and follows again
        val follow = page.view(R.id.tv_follow_playlist) as TextView
        // Waiting for the unfollowed label first makes sure the double tap below lands after the
        // page has loaded.
        frames { follow.text == page.getString(R.string.follow) }
        // Two clicks in a row on the cover anchor make the double tap that follows the playlist.
        page.view(R.id.frame_anchor).let { click(it); it.performClick() }
        val me = server.user("09120000931").id
        // the page has the server's answer (a tap while the page loads is dropped)
        fun shown(followed: Boolean) = frames {
            page.viewModel.userLikedBefore.value == followed && page.viewModel.isLoadingData.value != true &&
                (me in server.playlists[1]!!.followers) == followed && follow.text == page.getString(if (followed) R.string.followed else R.string.follow)
        }
        // Follow from the double tap, then unfollow, then follow again, each checked on the server
        // as well as on screen.
        shown(true)
        click(follow)
        shown(false)
        click(follow)
        shown(true)

        click(page.view(R.id.container_share))
        // Shared links take the form baseUrl + "s/playlist-" + id, so here it is s/playlist-1.
        assertEquals(server.baseUrl + "s/playlist-1", sharedLink(page))

        click(page.view(R.id.frame_download))
        // The download is checked through the page's own download manager, keyed by the logged-in
        // user's id and playlist 1.
        frames { page.downloadManager.getPlaylistDownloadStatus(page.devicePreference.userId, 1) == DownloadStatus.Enqueued }
    }

    @Test
    fun ownPrivatePlaylistIsMadePublicToBeSharedAndASongIsRemovedFromIt() {
        // The playlist is created and stored while holding the server's lock. It starts private,
        // as the page shows below, with songs 1, 2 and 3.
        val mine = synchronized(server) {
            Playlist(server.newId(), "My Mix", server.user("09120000932"), 1, mutableListOf(1, 2, 3), false, null, false).also { server.playlists[it.id] = it }
        }
        val a = MusicDriver.home("09120000932")
        // Archive tab, then My playlists, then My Mix from the list.
        click(a.findViewById(R.id.archiveFragment))
        click(at(a, R.id.archiveFragment).view(R.id.container_my_playlists))
        tap({ at(a, R.id.listContainerFragment).requireView() }, "My Mix")
        val page = at(a, R.id.playlistDetailFragment) as PlaylistDetailFragment
        val view = { page.requireView() }
        text(view, page.getString(R.string.private_playlist))

        // sharing a private playlist asks to make it public first
        click(page.view(R.id.container_share))
        // Confirming the sheet makes the playlist public; the frames call below waits for the
        // server's object to change.
        click(MusicDriver.sheet(a, PlaylistShareBottomSheet::class.java).view(R.id.btn_confirm))
        frames { mine.public }
        text(view, page.getString(R.string.public_playlist))
        click(page.view(R.id.container_share))
        // Once the playlist is public, sharing gives the link built from the new playlist's id.
        assertEquals(server.baseUrl + "s/playlist-${mine.id}", sharedLink(page))

        // City Rain is song 2: deleting it must leave [1, 3] on the server and drop its row from
        // the page.
        click(row(view, "City Rain")().findViewById(R.id.iv_menu))
        choose(page.getString(R.string.menu_title_delete))
        frames { mine.songs == listOf(1, 3) && "City Rain" !in texts(view()) }
    }

    @Test
    fun songsPastTheFirstThreeOfAPremiumPlaylistOfferPremium() {
        val a = MusicDriver.home("09120000933")
        // The image on the Playlists row opens the product list, and Calm Evening is picked from
        // there.
        click(row(MusicDriver.homeView(a), "Playlists")().findViewById(R.id.smartAdapter_artistList_image_view))
        tap({ at(a, R.id.productDetailFragment).requireView() }, "Calm Evening")
        val page = at(a, R.id.playlistDetailFragment) as PlaylistDetailFragment
        // the fourth song shows only a lock: a tap on it offers premium
        val list = page.view(R.id.rv_list) as RecyclerView
        // The playlist has four songs; only the fourth is past the first three.
        frames { list.adapter?.itemCount == 4 }
        // RecyclerView binds rows only when they are laid out, so the list is scrolled and the
        // test waits for the fourth holder before clicking it.
        list.scrollToPosition(3)
        frames { list.findViewHolderForAdapterPosition(3) != null }
        click(list.findViewHolderForAdapterPosition(3)!!.itemView)
        // Waits for the premium dialog sheet; the test fails if it never shows.
        MusicDriver.sheet(a, PremiumDialogFragment::class.java)
    }
}
