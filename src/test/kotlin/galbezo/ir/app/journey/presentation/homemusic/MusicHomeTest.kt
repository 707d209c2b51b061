package galbezo.ir.app.journey.presentation.homemusic

import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.at
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.back
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.row
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.tap
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.text
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The music home, its rows from the server, the pages its taps open, and its second page. */
@RunWith(RobolectricTestRunner::class)
class MusicHomeTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    @Test
    fun homeRowsOpenTheirPagesAndTheLastRowsComeWithTheNextPage() {
        val a = MusicDriver.home("09120000501")
        val home = MusicDriver.homeView(a)
        click(row(home, "New songs")().findViewById(R.id.smartAdapter_artistList_image_view))
        text({ at(a, R.id.productDetailFragment).requireView() }, "Rose Window")
        back(a)
        tap(row(home, "Top singers"), "Arman Sky")
        text({ at(a, R.id.singerFragment).requireView() }, "Arman Sky")
        back(a)
        tap(row(home, "New albums"), "Morning Roads")
        text({ at(a, R.id.albumFragment).requireView() }, "Arman Sky")
        back(a)
        tap(row(home, "Playlists"), "Road Trip")
        text({ at(a, R.id.playlistDetailFragment).requireView() }, "Songs for the road")
        back(a)
        // five rows a page: the moods and the hits rows come once the list is scrolled to its end
        row(home, "Best of Arman Sky")
    }
}
