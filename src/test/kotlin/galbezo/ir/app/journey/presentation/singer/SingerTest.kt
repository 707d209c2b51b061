/*
 * Opens Arman Sky's page from the music home's Top singers row and checks its songs, albums and
 * videos, following and unfollowing, a follow the server refuses, and the full album and video
 * lists. openArmanSky returns only once the follow button is ready to take taps, and each test
 * uses its own phone number so follows are tied to that user. Follow state is checked both in the
 * server user's likes and on the button label.
 */
package galbezo.ir.app.journey.presentation.singer

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.at
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.back
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.frames
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.row
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.server
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.tap
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An artist's page from the music home: songs, albums, videos, their full lists, follow. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MusicDriver.TALL)
class SingerTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * Returns the activity and the singer page once the page shows the artist's name and the
     * unfollowed label, which means both the artist and the user's follow state have loaded.
     */
    private fun openArmanSky(phone: String): Pair<galbezo.ir.app.journey.presentation.main.MainActivity, SingerFragment> {
        val a = MusicDriver.home(phone)
        tap(row(MusicDriver.homeView(a), "Top singers"), "Arman Sky")
        val page = at(a, R.id.singerFragment) as SingerFragment
        // the follow button takes taps once the artist and whether the user follows them have come
        frames { (page.view(R.id.tv_artist_name) as TextView).text == "Arman Sky" && follow(page).text == page.getString(R.string.follow) }
        return a to page
    }

    /**
     * The follow button, looked up again on each call.
     */
    private fun follow(page: SingerFragment) = page.view(R.id.tv_follow_singer) as TextView

    @Test
    fun artistPageShowsSongsAlbumsVideosAndFollowIsKept() {
        val (_, page) = openArmanSky("09120000601")
        val view = { page.requireView() }
        text(view, "Morning Road (live)")
        text(view, "Morning Roads")
        for (song in listOf("Morning Road", "City Rain", "Sky Dance")) row(view, song)
        click(follow(page))
        // A follow of this artist is stored in the user's likes as singer:1.
        frames { "singer:1" in server.user("09120000601").likes }
        assertEquals(page.getString(R.string.followed), follow(page).text)
    }

    @Test
    fun followingAgainUnfollows() {
        val (_, page) = openArmanSky("09120000602")
        click(follow(page))
        frames { "singer:1" in server.user("09120000602").likes }
        click(follow(page))
        frames { "singer:1" !in server.user("09120000602").likes }
        assertEquals(page.getString(R.string.follow), follow(page).text)
    }

    @Test
    fun aFollowTheServerRefusesIsUndone() {
        val (a, page) = openArmanSky("09120000603")
        // The server is made to refuse requests; finally sets it back even if the wait for the
        // error fails, so later tests get a working server.
        server.down = true
        try {
            click(follow(page))
            // The error text is searched in the whole window, since it is not part of the singer
            // page's view.
            text({ a.window.decorView }, "Service unavailable.")
        } finally { server.down = false }
        // After the refused follow the button goes back to follow and the server keeps no like.
        assertEquals(page.getString(R.string.follow), follow(page).text)
        assertTrue(server.user("09120000603").likes.isEmpty())
    }

    @Test
    fun moreAlbumsAndMoreVideosOpenTheFullLists() {
        val (a, page) = openArmanSky("09120000604")
        // More on the Albums row opens the full album list.
        click(row({ page.requireView() }, page.getString(R.string.albums))().findViewById(R.id.tv_more_data))
        // the full list shows the albums' covers: the one album of the artist opens its page
        val albums = at(a, R.id.singerAlbumsFragment).view(R.id.rv_list) as RecyclerView
        // The artist has one album, so one cover is shown.
        frames { albums.childCount == 1 }
        click(albums.getChildAt(0))
        frames { (at(a, R.id.albumFragment).view(R.id.tv_album_name) as TextView).text.contains("Morning Roads") }
        // Two backs leave the album page and then the album list, returning to the singer page.
        back(a)
        back(a)
        // The singer page is looked up again through at before its videos row is used.
        click(row({ at(a, R.id.singerFragment).requireView() }, page.getString(R.string.music_video))().findViewById(R.id.tv_more_data))
        text({ at(a, R.id.singerVideosFragment).requireView() }, "Morning Road (live)")
    }
}
