/*
 * Checks the profile's purchase history tabs against purchases set up directly on the test
 * backend. buyer marks a user paid and records one subscription tone and one single tone;
 * onHistory walks from the archive through the profile into the history screen; page switches tabs
 * and waits for the tab's fragment to be resumed. The rows are checked by tone name on the tab
 * where each purchase belongs, and the purchase sheet is opened from a single tone.
 */
package galbezo.ir.app.journey.presentation.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.buy
import com.google.android.material.tabs.TabLayout
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.frames
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.open
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.row
import galbezo.ir.app.journey.presentation.payment.purchasetone.TonePurchaseBottomSheet
import galbezo.ir.app.journey.presentation.player.PlayerDriver.sheet
import galbezo.ir.app.journey.presentation.profile.history.HistoryFragment
import galbezo.ir.app.journey.presentation.profile.history.purchasedhistory.PurchasedHistoryListFragment
import galbezo.ir.app.journey.presentation.profile.history.subscriptionhistory.SubscriptionHistoryListFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tones bought, by subscription and one at a time, in the profile's history; buying one again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = ArchiveDriver.TALL)
class HistoryTest {
    /**
     * Reading TestServers.backend before any test forces it to be created.
     */
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    private val server get() = TestServers.backend

    /** A paid user who bought tone 103 by subscription and tone 101 on its own (elsewhere). */
    private fun buyer(phone: String) = server.markPaid(phone).also {
        synchronized(server) { server.buy(server.user(phone), "tone", 103); server.buy(server.user(phone), "tone", 101, single = true) }
    }

    /**
     * Archive tab, then the profile button, then the history container; the block gets the
     * activity and the history fragment.
     */
    private fun <T> onHistory(phone: String, block: (FragmentActivity, HistoryFragment) -> T): T = ArchiveDriver.onArchive(phone) { activity, archive ->
        block(activity, open<HistoryFragment>(activity, open<ProfileFragment>(activity, archive, R.id.btn_profile), R.id.container_history))
    }

    /** The page of [history] whose tab is [tab], once shown. */
    private inline fun <reified T : Fragment> page(history: HistoryFragment, tab: Int): T {
        // Clicks the tab, waits until a fragment of type T is resumed among the history's
        // children, and returns it; single fails if there are none or more than one.
        click((history.view(R.id.tab_layout) as TabLayout).getTabAt(tab)!!.view)
        frames { history.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return history.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun subscribedAndSingleTonesAreOnTheirTabs() {
        buyer("09120000451")
        onHistory("09120000451") { _, history ->
            row({ page<SubscriptionHistoryListFragment>(history, 0).requireView() }, "Blue Harbor")
            row({ page<PurchasedHistoryListFragment>(history, 1).requireView() }, "Morning Road")
        }
    }

    @Test
    fun buyingASingleToneAgainOpensTheTonePurchase() {
        buyer("09120000452")
        onHistory("09120000452") { activity, history ->
            val tone = row({ page<PurchasedHistoryListFragment>(history, 1).requireView() }, "Morning Road")
            // Activate again on a single tone opens the tone purchase sheet, which the sheet call
            // waits for.
            click(tone.findViewById(R.id.btn_activate_again))
            sheet(activity, TonePurchaseBottomSheet::class.java)
        }
    }

    @Test
    fun noPurchasesShowTheEmptyHelp() = onHistory("09120000453") { _, history ->
        val single = page<PurchasedHistoryListFragment>(history, 1)
        // A user with no purchases sees the empty layout on the single tab.
        frames { single.view(R.id.layout_empty).isShown }
    }
}
