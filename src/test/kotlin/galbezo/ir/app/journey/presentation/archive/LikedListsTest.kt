/*
 * Checks the archive tab's liked lists against the likes the backend keeps. A song liked in the
 * full player is listed and can be unliked from the list, each tab of the list container shows its
 * own kind, an album unliked on its own page leaves the list, and the picked tab is kept after
 * going back. Likes are either made through the screens or written into the backend's user record
 * before login, as if made elsewhere. The list container has its own nav host: lists are read
 * through ArchiveDriver.shown and the outer screen through ArchiveDriver.current. DeviceAudioTrack
 * is installed as a Robolectric shadow for these tests.
 */
package galbezo.ir.app.journey.presentation.archive

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.player.service.SongPlayerService
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.album.AlbumFragment
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.frames
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.open
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.row
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.shown
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.texts
import galbezo.ir.app.journey.presentation.archive.likedalbums.LikedAlbumsFragment
import galbezo.ir.app.journey.presentation.archive.likedsingers.LikedSingersFragment
import galbezo.ir.app.journey.presentation.archive.likedsongs.LikedSongsFragment
import galbezo.ir.app.journey.presentation.archive.likedvideos.LikedVideosFragment
import galbezo.ir.app.journey.presentation.archive.listcontainer.ListContainerFragment
import galbezo.ir.app.journey.presentation.player.DeviceAudioTrack
import galbezo.ir.app.journey.presentation.player.PlayerDriver
import galbezo.ir.app.journey.presentation.player.music.MusicPlayerDialogFragment
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The archive tab's liked songs, albums, artists and videos. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = ArchiveDriver.TALL, shadows = [DeviceAudioTrack::class])
class LikedListsTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    private val server get() = TestServers.backend

    /** Likes made on another device. */
    private fun likes(phone: String, vararg keys: String) = synchronized(server) { server.user(phone).likes += keys }

    @Test
    fun songLikedInThePlayerIsListedAndUnlikingRemovesIt() {
        // The real player service is bound before login, since this test plays a song.
        PlayerDriver.bindRealService(SongPlayerService::class.java)
        AppDriver.loginFromLauncher("09120000411").use { main ->
            val activity = main.activity()
            // Plays song 1, "Morning Road", from the home and pauses it, so the small player bar
            // shows it.
            ArchiveDriver.playFromHome(activity, "Morning Road", 1)
            // Opens the full player from the small player bar.
            click(activity.findViewById(R.id.main_player_container))
            val player = PlayerDriver.sheet(activity, MusicPlayerDialogFragment::class.java)
            // The like is sent for the song whose details the player has loaded.
            waitUntil { player.viewModel.userLikedSongBefore.value == false && player.viewModel.songDetails.value?.songId == 1 }
            click(player.view(R.id.iv_like))
            waitUntil { synchronized(server) { "song:1" in server.user("09120000411").likes } }
            // Closes the player sheet with back before the archive tab is tapped.
            player.requireDialog().onBackPressed()

            // Opens the liked songs list from the archive's songs box.
            val container = open<ListContainerFragment>(activity, ArchiveDriver.archiveTab(activity), R.id.container_favorite_songs)
            frames { shown(container) is LikedSongsFragment }
            val list = { shown(container)!!.requireView() }
            // Unlikes the song with its own heart in the list.
            click(row(list, "Morning Road").findViewById(R.id.iv_like))
            frames { "Morning Road" !in texts(list()) }
            // the last liked song gone, the empty text shows (not a blank list)
            assertTrue(list().findViewById<android.view.View>(R.id.tv_empty).isShown)
            assertTrue("No liked songs" in texts(list()))
            // The like is gone on the server too.
            assertFalse(synchronized(server) { "song:1" in server.user("09120000411").likes })
            // Stops the player service started above.
            PlayerDriver.stopBackground()
        }
    }

    @Test
    fun eachLikedListShowsItsOwnItems() {
        // Three likes of different kinds and no song, so each tab has one item to find.
        likes("09120000412", "album:2", "singer:3", "video:1")
        ArchiveDriver.onArchive("09120000412") { activity, archive ->
            val container = open<ListContainerFragment>(activity, archive, R.id.container_favorite_albums)
            frames { shown(container) is LikedAlbumsFragment }
            // The albums tab comes first and shows album 2 as "Sea Lights".
            row({ shown(container)!!.requireView() }, "Sea Lights")
            // rv_list is the container's tab strip. Adapter positions 1 and 3 open the artists and
            // videos tabs, as the class check after each tap confirms.
            val tabs = container.view(R.id.rv_list) as RecyclerView
            for ((tab, cls, name) in listOf(Triple(1, LikedSingersFragment::class.java, "Kian Stone"), Triple(3, LikedVideosFragment::class.java, "Morning Road (live)"))) {
                click(tabs.findViewHolderForAdapterPosition(tab)!!.itemView)
                frames { cls.isInstance(shown(container)) }
                row({ shown(container)!!.requireView() }, name)
            }
            // After the switches, the album is not among the texts of the video list.
            assertFalse("Sea Lights" in texts(shown(container)!!.requireView()))
        }
    }

    @Test
    fun albumUnlikedOnItsPageIsGoneFromTheList() {
        likes("09120000413", "album:2")
        ArchiveDriver.onArchive("09120000413") { activity, archive ->
            val container = open<ListContainerFragment>(activity, archive, R.id.container_favorite_albums)
            frames { shown(container) is LikedAlbumsFragment }
            // Opens the album page by tapping its row.
            click(row({ shown(container)!!.requireView() }, "Sea Lights"))
            // the page shows the album once its data has come (a tap on the heart before it has no album to unlike)
            frames { (ArchiveDriver.current(activity) as? AlbumFragment)?.let { it.viewModel.userLikedAlbumBefore.value == true && "Sea Lights" in (it.view(R.id.tv_album_name) as TextView).text } == true }
            val album = ArchiveDriver.current(activity)!!
            click(album.view(R.id.iv_like))
            // The album was this user's only like, so the likes become empty.
            waitUntil { server.user("09120000413").likes.isEmpty() }
            click(album.view(R.id.iv_back))
            // Back returns to the container, whose albums list now shows its empty text.
            frames { (ArchiveDriver.current(activity) as? ListContainerFragment)?.let { c -> (shown(c) as? LikedAlbumsFragment)?.view?.findViewById<android.view.View>(R.id.tv_empty)?.isShown } == true }
        }
    }

    // Guards: the tab the user picked (Albums) is still shown after opening an album and coming back.
    @Test
    fun pickedTabIsKeptAfterBackFromAnAlbum() {
        likes("09120000415", "song:1", "album:2")
        ArchiveDriver.onArchive("09120000415") { activity, archive ->
            val container = open<ListContainerFragment>(activity, archive, R.id.container_favorite_songs)
            frames { shown(container) is LikedSongsFragment }
            row({ shown(container)!!.requireView() }, "Morning Road")
            val tabs = container.view(R.id.rv_list) as RecyclerView
            // The tab at position 4 may not be laid out yet, so the test waits for its view holder
            // before tapping it.
            frames { tabs.findViewHolderForAdapterPosition(4) != null }
            click(tabs.findViewHolderForAdapterPosition(4)!!.itemView)
            frames { shown(container) is LikedAlbumsFragment }
            click(row({ shown(container)!!.requireView() }, "Sea Lights"))
            frames { (ArchiveDriver.current(activity) as? AlbumFragment)?.let { "Sea Lights" in (it.view(R.id.tv_album_name) as TextView).text } == true }
            click(ArchiveDriver.current(activity)!!.view(R.id.iv_back))
            // After back, both the container and its inner list must have views again.
            frames { (ArchiveDriver.current(activity) as? ListContainerFragment)?.let { c -> c.view != null && shown(c)?.view != null } == true }
            val back = ArchiveDriver.current(activity) as ListContainerFragment
            // The albums tab, not the songs tab the container was opened with.
            assertTrue(shown(back) is LikedAlbumsFragment)
            row({ shown(back)!!.requireView() }, "Sea Lights")
            assertFalse("Morning Road" in texts(shown(back)!!.requireView()))
        }
    }
}
