/*
 * Checks playlist actions in the archive tab against the backend's playlist map. It covers a liked
 * song added to a playlist made from its menu, the highlight in the pick sheet after a new
 * playlist is made, removing own and followed playlists, and refusing a playlist with no name.
 * Backend state is set up before login inside the backend's lock, by adding likes and Playlist
 * records directly. The two helpers chain: addToPlaylistSheet opens the pick sheet from the liked
 * songs list. newPlaylist makes a playlist from inside that sheet and returns once the same pick
 * sheet is the shown dialog again.
 */
package galbezo.ir.app.journey.presentation.archive

import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import backend.Playlist
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.type
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.frames
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.open
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.pickMenuItem
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.row
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.shown
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.texts
import galbezo.ir.app.journey.presentation.archive.likedsongs.LikedSongsFragment
import galbezo.ir.app.journey.presentation.archive.listcontainer.ListContainerFragment
import galbezo.ir.app.journey.presentation.archive.playlist.LikedPlaylistsFragment
import galbezo.ir.app.journey.presentation.archive.playlist.newplaylist.NewPlaylistBottomSheetFragment
import galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist.SelectPlaylistBottomSheetFragment
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.player.PlayerDriver.sheet
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A new playlist made from a song's menu gets the song; my and followed playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = ArchiveDriver.TALL)
class PlaylistsTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    private val server get() = TestServers.backend

    /**
     * This user's own playlists in the backend, matched by owner and read under the backend's
     * lock.
     */
    private fun owned(phone: String) = synchronized(server) { server.playlists.values.filter { it.owner == server.user(phone) } }

    /** Opens the add-to-playlist sheet from the menu of the liked song "Blue Harbor". */
    private fun addToPlaylistSheet(activity: MainActivity, archive: ArchiveFragment): SelectPlaylistBottomSheetFragment {
        val container = open<ListContainerFragment>(activity, archive, R.id.container_favorite_songs)
        frames { shown(container) is LikedSongsFragment }
        // Opens the song row's menu through its menu icon.
        click(row({ shown(container)!!.requireView() }, "Blue Harbor").findViewById(R.id.iv_menu))
        // Picks "add to playlist" in the popup, which opens the pick sheet.
        pickMenuItem(R.id.item_add_playlist)
        return sheet(activity, SelectPlaylistBottomSheetFragment::class.java)
    }

    /** Makes a playlist from the sheet's "new playlist" row and waits until the sheet shows again. */
    private fun newPlaylist(activity: MainActivity, select: SelectPlaylistBottomSheetFragment, name: String) {
        val rows = select.view(R.id.rv_playlist) as RecyclerView
        // Row 0 of the pick sheet is the "new playlist" row.
        frames { rows.findViewHolderForAdapterPosition(0) != null }
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        val new = sheet(activity, NewPlaylistBottomSheetFragment::class.java)
        type(new.view(R.id.et_name), name)
        click(new.view(R.id.btn_save))
        // The name sheet has closed and the earlier pick sheet, the same instance, is the shown
        // dialog again.
        waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) == select }
    }

    @Test
    fun newPlaylistFromASongsMenuGetsTheSong() {
        // The liked song with id 3 is the one addToPlaylistSheet opens the menu of.
        synchronized(server) { server.user("09120000421").likes += "song:3" }
        ArchiveDriver.onArchive("09120000421") { activity, archive ->
            val select = addToPlaylistSheet(activity, archive)
            newPlaylist(activity, select, "Evening")
            click(row({ select.requireView() }, "Evening"))
            // Save adds the song to the picked playlist and closes the sheet.
            click(select.view(R.id.btn_save))
            waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) == null }
            // The new playlist holds exactly song 3.
            assertEquals(listOf(3), owned("09120000421").single { it.name == "Evening" }.songs)
        }
    }

    @Test
    fun aPlaylistMadeWhileAnotherIsPickedLeavesThePickHighlighted() {
        synchronized(server) {
            val u = server.user("09120000424")
            u.likes += "song:3"
            val id = server.newId()
            // An empty playlist owned by this user, there before login.
            server.playlists[id] = Playlist(id, "Mine", u, 1, mutableListOf(), false, null, false)
        }
        ArchiveDriver.onArchive("09120000424") { activity, archive ->
            val select = addToPlaylistSheet(activity, archive)
            // "Mine" is picked before the new playlist is made.
            click(row({ select.requireView() }, "Mine"))
            newPlaylist(activity, select, "Evening")
            // the new playlist goes on top; the highlight stays on the one picked, which Save adds to
            assertTrue(row({ select.requireView() }, "Evening").background is ColorDrawable)
            assertFalse(row({ select.requireView() }, "Mine").background is ColorDrawable)
        }
    }

    @Test
    fun myAndFollowedPlaylistsAreListedAndRemovable() {
        synchronized(server) {
            val u = server.user("09120000422")
            val id = server.newId()
            // An own playlist holding song 1.
            server.playlists[id] = Playlist(id, "Mine", u, 1, mutableListOf(1), false, null, false)
            // The user also follows the backend's playlist 1, listed as "Road Trip".
            server.playlists[1]!!.followers += u.id
        }
        ArchiveDriver.onArchive("09120000422") { activity, archive ->
            val container = open<ListContainerFragment>(activity, archive, R.id.container_my_playlists)
            frames { shown(container) is LikedPlaylistsFragment }
            val list = { shown(container)!!.requireView() }
            // Each playlist is removed through its row menu's cancel item, the followed one and
            // the own one alike.
            for (name in listOf("Road Trip", "Mine")) {
                click(row(list, name).findViewById(R.id.iv_menu))
                pickMenuItem(R.id.item_cancel)
                frames { name !in texts(list()) }
            }
            // The own playlist is deleted on the server.
            assertTrue(owned("09120000422").isEmpty())
            // Playlist 1 is still in the backend; only this user's follow of it is dropped.
            assertFalse(server.user("09120000422").id in server.playlists[1]!!.followers)   // others may follow it
        }
    }

    @Test
    fun playlistWithoutANameIsNotMade() = ArchiveDriver.onArchive("09120000423") { activity, archive ->
        val container = open<ListContainerFragment>(activity, archive, R.id.container_my_playlists)
        // Waits for the list's view, because btn_add is read from it.
        frames { (shown(container) as? LikedPlaylistsFragment)?.view != null }
        click(shown(container)!!.view(R.id.btn_add))
        // the sheet opens in the list container's own nav host
        val host = container.childFragmentManager.findFragmentById(R.id.list_nav_host)!!
        frames { host.childFragmentManager.fragments.any { it is NewPlaylistBottomSheetFragment } }
        // Exactly one name sheet must be open.
        val new = host.childFragmentManager.fragments.filterIsInstance<NewPlaylistBottomSheetFragment>().single()
        click(new.view(R.id.btn_save))
        // The error text is searched from the sheet's root view, so the whole window counts.
        frames { new.getString(R.string.please_write_a_name) in texts(new.requireView().rootView) }
        // The sheet stays open, and no playlist is made on the server.
        assertTrue(new.isAdded)
        assertTrue(owned("09120000423").isEmpty())
    }
}
