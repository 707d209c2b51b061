/*
 * Tests ringback-tone search by typing queries into the search screen and reading the titles the
 * result list binds. Each test uses its own phone number to reach the ringback home through
 * Ringback, taps the search box and waits for the search destination before typing. search types a
 * query and then runs the clock past the debounce. titles scrolls each position into view before
 * reading it. One test adds tones to the shared backend and removes them again in a finally block.
 */
package galbezo.ir.app.journey.presentation.homepishvaz

import androidx.recyclerview.widget.RecyclerView
import backend.Tone
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.type
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.at
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.frame
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.row
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.screen
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.text
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.until
import galbezo.ir.app.journey.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Searching ringback tones by name and tracks by tone code. */
@RunWith(RobolectricTestRunner::class)
class PishvazSearchTest {
    companion object {
        /**
         * Reads TestServers.backend once before any test in the class and discards the value, so
         * only the effect of that first read matters.
         */
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * The cast throws if the current screen's list view is not a RecyclerView.
     */
    private fun MainActivity.results() = screen(this).view(R.id.rv_list) as RecyclerView

    private fun MainActivity.titles(): List<String> {
        val list = results()
        // Goes row by row through Ringback.row, which waits for each position and scrolls it into
        // view, so rows outside the laid-out window are read too; an empty adapter gives an empty
        // list.
        return (0 until list.adapter!!.itemCount).map { text(row(list, it), R.id.tv_tone_title) }
    }

    private fun MainActivity.search(query: String) {
        // Ringback.frame idles the main looper 50 ms, so the twelve rounds below move the clock
        // 600 ms and sleep at least 240 ms of real time.
        type(screen(this).view(R.id.et_search), query)
        repeat(12) { frame(); Thread.sleep(20) }   // past the 500 ms debounce, and time for an answer
    }

    @Test
    fun searchFindsTonesByNameAndTracksByToneCode() {
        val (main, activity) = Ringback.openHome("09120000019")
        main.use {
            click(screen(activity).view(R.id.container_search))
            at(activity, R.id.pishvazSearchFragment)
            activity.search("Morning")
            // Waits for the row count before asserting, so the assertion reads the two expected
            // rows and not a list still being filled.
            until { activity.results().adapter?.itemCount == 2 }
            assertEquals(listOf("Morning Road", "Morning Road"), activity.titles())
            // A number is a tone code: it searches tracks, whatever the screen searched before.
            activity.search("701004")
            until { activity.titles() == listOf("Call Me Blue") }
        }
    }

    @Test
    fun shortOrEmptyQueriesKeepTheResults() {
        val (main, activity) = Ringback.openHome("09120000119")
        main.use {
            click(screen(activity).view(R.id.container_search))
            at(activity, R.id.pishvazSearchFragment)
            activity.search("Harbor")
            until { activity.titles() == listOf("Blue Harbor") }
            activity.search("")
            activity.search("Ni")
            // There is no until here because search has already run the clock past the debounce
            // for both queries, so a replaced list would show by now.
            assertEquals(listOf("Blue Harbor"), activity.titles())
        }
    }

    @Test
    fun tonesPageOnAfterATrackSearch() {
        // twelve tones of "Silent Sea": one page of ten, then a next page
        val backend = TestServers.backend
        // Takes twelve new ids and stores them under the backend's lock, keeping the ids so that
        // the finally block removes exactly these tones.
        val added = synchronized(backend) { (1..12).map { backend.newId().also { backend.tones[it] = Tone(it, 8, "00:00:05", "00:00:25", 810000 + it, 20000) } } }
        try {
            val (main, activity) = Ringback.openHome("09120000219")
            main.use {
                click(screen(activity).view(R.id.container_search))
                at(activity, R.id.pishvazSearchFragment)
                activity.search("Silent")
                until { activity.results().adapter?.itemCount == 10 }
                // the one page of tracks in between has no next page; the tones still have one
                activity.search("701004")
                until { activity.titles() == listOf("Call Me Blue") }
                activity.search("Silent")
                until { activity.results().adapter?.itemCount == 10 }
                // Each round scrolls 200 px and runs a frame, until the next page brings the last
                // two tones and the count reaches twelve.
                until { activity.results().scrollBy(0, 200); activity.results().adapter?.itemCount == 12 }
            }
        } finally {
            // Runs even when the test fails, so later tests on the same backend do not see these
            // tones.
            added.forEach { backend.tones.remove(it) }
        }
    }
}
