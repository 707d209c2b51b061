/*
 * Opens product pages from a music home row's more button and checks that the listed items come
 * from the server and that tapping one plays it or opens its page. Each test logs in with its own
 * phone number. The more helper returns a lambda, so the page view is looked up again on every
 * check rather than held.
 */
package galbezo.ir.app.journey.presentation.productdetail

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.android.player.SongPlayerViewModel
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A product page opened from a home row's more button: its items as the server lists them, played or opened. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MusicDriver.TALL)
class ProductDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * Waits until the music home is the current destination, clicks the row's more image, and
     * returns a lookup for the product page's view.
     */
    private fun more(a: androidx.fragment.app.FragmentActivity, rowTitle: String): () -> android.view.View {
        at(a, R.id.musicHomeFragment)
        click(row(MusicDriver.homeView(a), rowTitle)().findViewById(R.id.smartAdapter_artistList_image_view))
        return { at(a, R.id.productDetailFragment).requireView() }
    }

    @Test
    fun productOfSongsListsThemAndPlaysTheTappedOneWithTheRest() {
        MusicDriver.bindPlayer()
        val a = MusicDriver.home("09120000801")
        val page = more(a, "New songs")
        // Each row call waits for that song to appear, so all three must be listed.
        for (song in listOf("Morning Road", "Night Tide", "Silent Sea")) row(page, song)
        tap(page, "Night Tide")
        val player: SongPlayerViewModel by at(a, R.id.productDetailFragment).activityViewModels()
        // Night Tide is song 4; the play counter for song:4 on the server shows the play was
        // reported, not just started locally.
        frames { player.getSong()?.songId == 4 && (server.plays["song:4"] ?: 0) > 0 }
        // Eight songs are queued: the player gets the whole product's list, not only the tapped
        // song.
        assertEquals(8, player.getPlaylist()?.size)
    }

    @Test
    fun productsOfAlbumsAndOfSingersOpenTheTappedOne() {
        val a = MusicDriver.home("09120000802")
        tap(more(a, "New albums"), "Sea Lights")
        frames { (at(a, R.id.albumFragment).view(R.id.tv_singer) as TextView).text == "Darya Blue" }
        // Two backs leave the album page and then the product page, returning to the music home
        // that more expects.
        back(a); back(a)
        tap(more(a, "Top singers"), "Kian Stone")
        text({ at(a, R.id.singerFragment).requireView() }, "Old Stone")
    }
}
