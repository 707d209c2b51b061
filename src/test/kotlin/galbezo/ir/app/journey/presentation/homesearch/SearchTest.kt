/*
 * Tests the search tab of the main screen on a tall screen configuration. It walks from the tab to
 * the search screen, through the result tabs, the search history, category pages and the
 * more-singers list. Views are passed to the MusicDriver helpers as lambdas that look up the
 * current fragment on each call. The helpers therefore always read the screen shown now and never
 * one that has been navigated away from. Each test logs in with its own phone number, so history
 * and results from one test do not appear in another.
 */
package galbezo.ir.app.journey.presentation.homesearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.type
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.at
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.back
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.frames
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.row
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.tap
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.text
import galbezo.ir.app.journey.presentation.homemusic.MusicDriver.texts
import galbezo.ir.app.journey.presentation.homesearch.search.SearchFragment
import galbezo.ir.app.journey.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search tab: typed search with results in tabs, history, categories, more singers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MusicDriver.TALL)
class SearchTest {
    companion object {
        /**
         * Reads TestServers.backend once before any test in the class; the value is discarded.
         */
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /** The search tab (third of the bottom bar), its rows shown. */
    private fun searchHome(phone: String): Pair<MainActivity, () -> View> {
        val a = MusicDriver.home(phone)
        click(a.findViewById(R.id.searchHomeFragment))
        // A lambda rather than a view: each call finds the search home again through at.
        val home = { at(a, R.id.searchHomeFragment).requireView() }
        // Called here so that searchHome returns only after row has found the "Top singers" row.
        row(home, "Top singers")
        return a to home
    }

    private fun search(a: MainActivity): SearchFragment {
        click(at(a, R.id.searchHomeFragment).view(R.id.container_search))
        // The cast throws if the search destination shows a different fragment class.
        return at(a, R.id.searchFragment) as SearchFragment
    }

    /** The results the search screen's own nav host shows (the recommended results or one tab's list). */
    private fun results(s: SearchFragment) = { s.childFragmentManager.findFragmentById(R.id.search_tab_nav_host)!!.childFragmentManager.primaryNavigationFragment!!.requireView() }

    /**
     * The texts of the history list, in the order MusicDriver.texts collects them.
     */
    private fun history(s: SearchFragment) = texts(s.view(R.id.rv_search_history))

    @Test
    fun typedSearchShowsResultsInTabsAndKeepsTheSearchInHistory() {
        val (a, _) = searchHome("09120001101")
        val s = search(a)
        type(s.view(R.id.et_search), "Sky")
        // Tapping a result opens the singer page, and the test then leaves it by going back.
        tap(results(s), "Arman Sky")
        text({ at(a, R.id.singerFragment).requireView() }, "Sky Dance")
        back(a)
        // Looks the search fragment up again after back, and uses this instance for the rest of
        // the test instead of s.
        val again = at(a, R.id.searchFragment) as SearchFragment
        // The history is expected to hold only the typed query "Sky", not the name of the result
        // that was tapped.
        frames { history(again) == listOf("Sky") }
        // the songs tab lists the songs of the search
        click((again.view(R.id.rv_tab_list) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView)
        for (song in listOf("Morning Road", "City Rain", "Sky Dance")) row(results(again), song)
        // A song outside the query's results must not appear in the songs tab.
        assertFalse("Blue Harbor" in texts(results(again)()))
    }

    @Test
    fun aHistoryEntrySearchesAgainAndIsDeleted() {
        val (a, _) = searchHome("09120001102")
        val s = search(a)
        type(s.view(R.id.et_search), "Blue")
        tap(results(s), "Darya Blue")
        back(a)
        val again = at(a, R.id.searchFragment) as SearchFragment
        // Clears the field so the history list is shown; frames waits for it to hold the one
        // earlier query.
        click(again.view(R.id.iv_clear))
        frames { history(again) == listOf("Blue") }
        // Tapping the history entry runs that search again, and the results must show the same
        // singer as before.
        tap({ again.view(R.id.rv_search_history) }, "Blue")
        text(results(again), "Darya Blue")
        click(again.view(R.id.iv_clear))
        frames { history(again) == listOf("Blue") }
        // findViewById returns the first delete icon found in the history list, which here is the
        // only entry's.
        click(again.view(R.id.rv_search_history).findViewById(R.id.iv_delete_key))
        frames { history(again).isEmpty() }
    }

    @Test
    fun searchingAnEmptyQueryChangesNothing() {
        val (a, _) = searchHome("09120001103")
        val s = search(a)
        // Snapshots every text on the screen, so that any change caused by the empty search shows
        // up in the comparison.
        val before = texts(s.requireView())
        click(s.view(R.id.iv_search))
        // Runs the clock for 1000 ms, so that a search started by the tap would have had time to
        // show.
        MusicDriver.settle(1000)
        assertEquals(View.GONE, s.view(R.id.container_search_tabs).visibility)
        assertEquals(before, texts(s.requireView()))
        // The result list stays empty: no request's answer has reached the adapter.
        assertEquals(0, results(s)().findViewById<RecyclerView>(R.id.rv_search).adapter?.itemCount)
    }

    @Test
    fun aCategoryTileOpensItsPageAndASubCategoryItsSongs() {
        val (a, home) = searchHome("09120001104")
        // The category tile opens its detail page, which must list its songs, singers and albums
        // rows.
        tap(home, "Pop")
        val page = { at(a, R.id.categoryDetailFragment).requireView() }
        for (title in listOf("Pop songs", "Pop singers", "Pop albums")) row(page, title)
        // A sub-category opens its own songs screen, checked through the three expected songs.
        tap(page, "Pop classics")
        for (song in listOf("Morning Road", "City Rain", "Rose Window")) row({ at(a, R.id.categorySongsFragment).requireView() }, song)
    }

    @Test
    fun theSingersRowMoreButtonOpensMoreSingers() {
        val (a, home) = searchHome("09120001105")
        // Clicks the view with this id found first inside the "Top singers" row, and expects the
        // more-singers screen to open.
        click(row(home, "Top singers")().findViewById(R.id.smartAdapter_artistList_image_view))
        // The first singer on the more-singers screen opens the same singer page as in the typed
        // search.
        tap(row({ at(a, R.id.moreSingersFragment).requireView() }, "Top singers"), "Arman Sky")
        text({ at(a, R.id.singerFragment).requireView() }, "Sky Dance")
    }
}
