/*
 * Tests buying and using subscription packages from the archive tab. A purchase can go through the
 * store, through the bank gateway with or without a discount code, as a free package, or through a
 * gift code, and the user's own subscription screen is checked too. packages opens the package
 * list sheet on a chosen tab. runForResult takes the purchase activity that the main screen
 * started for a result, runs it as its own scenario and delivers its result back. After each flow
 * the tests check both the message shown on screen and the user's subscriptions on the shared
 * backend, so an unpaid attempt must leave the subscription list empty. Each test uses its own
 * phone number.
 */
package galbezo.ir.app.journey.presentation.packagelist

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.google.android.material.tabs.TabLayout
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.type
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.frames
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.row
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.texts
import galbezo.ir.app.journey.presentation.archive.ArchiveFragment
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.payment.discount.DiscountBottomSheetFragment
import galbezo.ir.app.journey.presentation.payment.gift.GiftBottomSheetFragment
import galbezo.ir.app.journey.presentation.payment.purchase.PurchaseActivity
import galbezo.ir.app.journey.presentation.player.PlayerDriver.sheet
import galbezo.ir.app.journey.presentation.premium.PremiumDialogFragment
import galbezo.ir.app.journey.presentation.profile.subscription.RitmSubscriptionFragment
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The subscription packages from the archive: store, bank, free, discount and gift codes; my subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = ArchiveDriver.TALL)
class PackagesTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * A getter, so each use reads TestServers.backend again.
     */
    private val server get() = TestServers.backend

    /** The archive's buy button opens the package list; [tab] 0 is the bank tab, 1 the store's. */
    private fun packages(activity: MainActivity, archive: ArchiveFragment, tab: Int) = packages(activity, archive.view(R.id.btn_buy_sub), tab)

    /** [button] opens the package list; [tab] 0 is the bank tab, 1 the store's. */
    private fun packages(activity: MainActivity, button: View, tab: Int): PackageListDialogFragment {
        click(button)
        // Waits until the package list sheet is shown and returns it.
        val list = sheet(activity, PackageListDialogFragment::class.java)
        val tabs = list.view(R.id.tab_layout) as TabLayout
        // getTabAt would return null before both tabs exist, so the tab click waits for them.
        frames { tabs.tabCount == 2 }
        click(tabs.getTabAt(tab)!!.view)
        return list
    }

    /** The activity [activity] started for a result runs as the system would run it, and its result comes back. */
    private fun runForResult(activity: MainActivity, whileRunning: (ActivityScenario<PurchaseActivity>) -> Unit = {}): Intent {
        // Robolectric records a started activity instead of starting it; this takes the request
        // that the main activity made last.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PurchaseActivity::class.java.name, started.intent.component?.className)
        // Runs the recorded intent as a separate scenario, so the purchase screen's own code runs.
        val purchase = ActivityScenario.launchActivityForResult<PurchaseActivity>(started.intent)
        // The caller acts on the running purchase activity before its result is read.
        whileRunning(purchase)
        val result = purchase.result
        // Delivers the result to the main activity as the system would, so its result handling
        // runs.
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultData)
        // Every caller in this class expects the purchase screen to end cancelled.
        assertEquals(Activity.RESULT_CANCELED, result.resultCode)
        return started.intent
    }

    /**
     * Waits, frame by frame, until the text appears anywhere in the main window.
     */
    private fun shownText(activity: MainActivity, text: String) = frames { text in texts(activity.window.decorView) }

    @Test
    fun storePurchaseIsNotPaidAndTheArchiveSaysSo() = ArchiveDriver.onArchive("09120000441") { activity, archive ->
        val list = packages(activity, archive, 1)
        // Tab 1 is the store tab; choosing Monthly starts the store purchase.
        click(row({ list.requireView() }, "Monthly"))
        runForResult(activity)
        shownText(activity, activity.getString(R.string.purchase_was_unsuccessful_please_try_again))
        assertTrue(server.user("09120000441").subs.isEmpty())
        // The buy-subscription panel stays visible because nothing was bought.
        assertEquals(View.VISIBLE, archive.view(R.id.container_buy_sub).visibility)
    }

    @Test
    fun bankPackageWithADiscountCodeGoesToTheGatewayUnpaid() = ArchiveDriver.onArchive("09120000442") { activity, archive ->
        val list = packages(activity, archive, 0)
        // Waits for the Trial row first, so the list is loaded before Quarterly is looked up.
        row({ list.requireView() }, "Trial")
        click(row({ list.requireView() }, "Quarterly"))
        val discount = sheet(activity, DiscountBottomSheetFragment::class.java)
        type(discount.view(R.id.et_code), "OFF20")
        click(discount.view(R.id.btn_consume))
        frames { discount.view(R.id.container_result).isShown }
        // The discounted price shown must be 32,000 in the app's price format.
        assertEquals(activity.getString(R.string.price_format, "32,000"), (discount.view(R.id.tv_price) as TextView).text.toString())
        click(discount.view(R.id.btn_pay))
        runForResult(activity) { purchase ->
            purchase.onActivity { val gateway = shadowOf(it).nextStartedActivity
                // The gateway URL must carry the package and the discount code, and the
                // Authorization header in the browser extras must start with "JWT ".
                assertEquals(Uri.parse("${server.baseUrl}package/2/gateway/?discount_code=OFF20"), gateway.data)
                assertTrue(gateway.getBundleExtra(Browser.EXTRA_HEADERS)!!.getString("Authorization")!!.startsWith("JWT "))
            }
            // back from the browser without paying
            purchase.moveToState(Lifecycle.State.CREATED)
            purchase.moveToState(Lifecycle.State.RESUMED)
        }
        shownText(activity, activity.getString(R.string.purchase_was_unsuccessful_please_try_again))
        // No subscription is added on the backend for the unpaid gateway visit.
        assertTrue(server.user("09120000442").subs.isEmpty())
    }

    @Test
    fun wrongDiscountCodeIsRefused() = ArchiveDriver.onArchive("09120000443") { activity, archive ->
        click(row({ packages(activity, archive, 0).requireView() }, "Quarterly"))
        val discount = sheet(activity, DiscountBottomSheetFragment::class.java)
        type(discount.view(R.id.et_code), "NOPE")
        click(discount.view(R.id.btn_consume))
        frames { (discount.view(R.id.tv_error) as TextView).text == "This discount code is not valid." }
        assertTrue(discount.view(R.id.container_error).isShown)
        // The code entry stays visible, so another code can be typed after the refusal.
        assertEquals(View.VISIBLE, discount.view(R.id.container_code).visibility)
    }

    @Test
    fun freePackageNeedsAPaidUserHere() = ArchiveDriver.onArchive("09120000444") { activity, archive ->
        val list = packages(activity, archive, 0)
        click(row({ list.requireView() }, "Trial"))
        // the server's 403 (no subscription) comes back as the package list's error; nothing is subscribed
        waitUntil { list.viewModel._errorMessage.value == ErrorModel(errorStatus = ErrorModel.ErrorStatus.NO_SUBSCRIPTION).getErrorMessage() }
        // The package list is still the dialog shown after the error.
        assertEquals(list, AppDriver.shownDialog(activity, R.id.main_nav_host))
        assertTrue(server.user("09120000444").subs.isEmpty())
    }

    // a free package the server takes for a paid user closes the list (it stayed open, unrefreshed, when the tapped package was not kept)
    @Test
    fun freePackageForAPaidUserClosesTheList() {
        server.markPaid("09120000447")
        ArchiveDriver.onArchive("09120000447") { activity, archive ->
            val mine = ArchiveDriver.open<RitmSubscriptionFragment>(activity, archive, R.id.container_sub_detail)
            // Waits until the subscription screen shows 30 remaining days, so it has loaded before
            // the reserve button is used.
            frames { (mine.view(R.id.tv_remaining_days) as TextView).text == "30" }
            val list = packages(activity, mine.view(R.id.btn_reserve_sub), 0)
            click(row({ list.requireView() }, "Trial"))
            // Success is seen as the package list closing: no dialog is shown on the main nav
            // host.
            waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) == null }
            // The backend's subscriptions for this user are maps, and the titles of their packages
            // must read Monthly, then Trial.
            assertEquals(listOf("Monthly", "Trial"), server.user("09120000447").subs.map { (it["package"] as Map<*, *>)["title"] })
        }
    }

    @Test
    fun wrongGiftCodeIsRefusedAndARightOneAddsItsPackage() {
        server.markPaid("09120000445")
        ArchiveDriver.onArchive("09120000445") { activity, archive ->
            click(archive.view(R.id.container_sub_detail))
            // Waits until the current archive screen is a RitmSubscriptionFragment and its view
            // exists, because the view lookups below need it.
            frames { (ArchiveDriver.current(activity) as? RitmSubscriptionFragment)?.view != null }
            val mine = ArchiveDriver.current(activity)!!
            frames { (mine.view(R.id.tv_remaining_days) as TextView).text == "30" }
            click(mine.view(R.id.btn_reserve_sub))
            val list = sheet(activity, PackageListDialogFragment::class.java)
            click(list.view(R.id.btn_gift))
            val gift = sheet(activity, GiftBottomSheetFragment::class.java)
            type(gift.view(R.id.et_code), "NOPE")
            click(gift.view(R.id.btn_activation))
            // A wrong code shows the sheet's error text; the sheet stays open for the next code.
            frames { (gift.view(R.id.tv_error) as TextView).text == "This gift code is not valid." }
            type(gift.view(R.id.et_code), "GIFT30")
            click(gift.view(R.id.btn_activation))
            // The right code shows the success panel, and closing it leaves no dialog on the main
            // nav host.
            frames { gift.view(R.id.container_success).isShown }
            click(gift.view(R.id.btn_cancel))
            waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) == null }
            // The gift adds a second subscription to the paid user's one.
            assertEquals(2, server.user("09120000445").subs.size)
        }
    }

    @Test
    fun downloadWithoutASubscriptionOffersThePackages() {
        // Adds the like under the backend's lock, so the song appears in the favourite songs list.
        synchronized(server) { server.user("09120000446").likes += "song:3" }
        ArchiveDriver.onArchive("09120000446") { activity, archive ->
            click(archive.view(R.id.container_favorite_songs))
            click(row({ activity.window.decorView }, "Blue Harbor").findViewById(R.id.iv_menu))
            // Download is chosen from the song's pop-up menu, and without a subscription it opens
            // the premium dialog.
            ArchiveDriver.pickMenuItem(R.id.item_download)
            click(sheet(activity, PremiumDialogFragment::class.java).view(R.id.btn_buy_sub))
            // The test ends once the package list sheet is shown.
            sheet(activity, PackageListDialogFragment::class.java)
        }
    }
}
