/*
 * Walks the ringback home's two modes against the test backend. The first test checks the group
 * home's rows, switches to the normal home with the drop-down, enters a category and a
 * sub-category and backs out, then opens a product's full tone list from the tones row. The second
 * test changes a product's title on the backend while holding its lock, reopens the normal home,
 * and checks that the old rows show first and the new title arrives afterwards. The shared product
 * map is restored in a finally block, since the backend object outlives each test.
 */
package galbezo.ir.app.journey.presentation.homepishvaz

import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.at
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.row
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.screen
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.text
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ringback-tone home, its dashboard, the normal home, a category and a product's tones. */
@RunWith(RobolectricTestRunner::class)
class PishvazHomeTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    @Test
    fun ringbackTabShowsHomeThenNormalHomeCategoryAndProductTones() {
        val (main, activity) = Ringback.openHome("09120000018")
        main.use {
            // The group home: a banner, the dashboard tiles, then the "Popular tones" row with its first 5 tones.
            val home = screen(activity).view(R.id.rv_list) as RecyclerView
            // Row 1 is the dashboard, found by one of its tiles.
            assertNotNull(row(home, 1).findViewById(R.id.container_active_tones))
            val tones = row(home, 2)
            assertEquals("Popular tones", text(tones, R.id.tv_title))
            val toneList = tones.findViewById<RecyclerView>(R.id.rv_list)
            // The home row holds only the first five tones; the product's own page later lists
            // six.
            assertEquals(5, toneList.adapter!!.itemCount)
            assertEquals("Morning Road", text(row(toneList, 0), R.id.tv_tone_title))

            // The drop-down switches to the normal home: banner, tiles, categories, the tracks row and the tones row.
            click(screen(activity).view(R.id.frame_drop_down))
            Ringback.pickFromMenu(R.id.item_normal)
            at(activity, R.id.normalFragment)
            val normal = screen(activity).view(R.id.normal_list_recycler_view) as RecyclerView
            // In the normal home, row 2 holds the categories, row 3 the tracks row and row 4 the
            // tones row.
            val categories = row(normal, 2).findViewById<RecyclerView>(R.id.home_category_recycler_view)
            assertEquals(2, categories.adapter!!.itemCount)
            assertEquals("Greeting tones", text(row(normal, 3), R.id.tv_title))

            // A category shows its tracks and sub-categories; a sub-category opens the same screen.
            click(row(categories, 0))
            at(activity, R.id.mainCategoryFragment)
            var category = screen(activity)
            waitUntil { text(category.requireView(), R.id.detail_category_title_text_view) == "Greetings" }
            val tracks = category.view(R.id.detail_category_track_recycler_view) as RecyclerView
            waitUntil { tracks.adapter!!.itemCount == 2 }
            click(row(category.view(R.id.detail_category_subCategory_recycler_view) as RecyclerView, 0))
            // A sub-category opens the same destination, so only a new fragment instance shows the
            // move; its title is then awaited again.
            waitUntil { screen(activity) !== category }
            category = screen(activity)
            waitUntil { text(category.requireView(), R.id.detail_category_title_text_view) == "Friendly" }
            // Two backs: the first leaves the sub-category, the second the category.
            activity.onBackPressedDispatcher.onBackPressed()
            activity.onBackPressedDispatcher.onBackPressed()
            at(activity, R.id.normalFragment)

            // The tones row's "more" opens the product's tones.
            val normalAgain = screen(activity).view(R.id.normal_list_recycler_view) as RecyclerView
            // The tones row's image view is its "more" control.
            click(row(normalAgain, 4).findViewById(R.id.normalAdapter_trackList_image_view))
            at(activity, R.id.productCutsFragment)
            val product = screen(activity)
            waitUntil { text(product.requireView(), R.id.tv_title) == "Popular tones" }
            waitUntil { (product.view(R.id.rv_list) as RecyclerView).adapter!!.itemCount == 6 }
        }
    }

    @Test
    fun theNormalHomeShowsARowTheServerChangedWhenOpenedAgain() {
        val backend = TestServers.backend
        // The product's map is the one the backend serves from, so writing into it changes later
        // answers.
        @Suppress("UNCHECKED_CAST") val tones = backend.products[6] as MutableMap<String, Any?>
        val (main, activity) = Ringback.openHome("09120000024")
        main.use {
            try {
                click(screen(activity).view(R.id.frame_drop_down))
                Ringback.pickFromMenu(R.id.item_normal)
                at(activity, R.id.normalFragment)
                // Before any change the row shows the product's original title.
                assertEquals("Popular tones", text(row(screen(activity).view(R.id.normal_list_recycler_view) as RecyclerView, 4), R.id.tv_title))
                click(screen(activity).view(R.id.frame_drop_down))
                Ringback.pickFromMenu(R.id.item_pishvaz)
                at(activity, R.id.pishvazFragment)
                // Waiting for the group home's tones row makes sure it has loaded before the
                // normal home is opened again.
                row(screen(activity).view(R.id.rv_list) as RecyclerView, 2)

                // The server answers only after the normal home has shown the rows it already had.
                val normal = synchronized(backend) {
                    // The title changes inside the lock, so no answer carrying it can be sent
                    // until the block ends.
                    tones["title"] = "Top tones"
                    click(screen(activity).view(R.id.frame_drop_down))
                    Ringback.pickFromMenu(R.id.item_normal)
                    at(activity, R.id.normalFragment)
                    (screen(activity).view(R.id.normal_list_recycler_view) as RecyclerView).also {
                        // Inside the lock only the rows the app already had can show, so the old
                        // title must still be there.
                        assertEquals("Popular tones", text(row(it, 4), R.id.tv_title))
                    }
                }
                // Once the lock is released the server answers, and the same row picks up the new
                // title.
                Ringback.until { text(row(normal, 4), R.id.tv_title) == "Top tones" }
            } finally {
                // The title is restored under the lock, even after a failed assertion, so other
                // tests see the original rows.
                synchronized(backend) { tones["title"] = "Popular tones" }
            }
        }
    }
}
