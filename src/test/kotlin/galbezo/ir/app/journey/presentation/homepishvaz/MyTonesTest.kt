/*
 * Drives the ringback home against the test backend. The first test buys the first home tone for a
 * paid user, then switches it off, on and deletes it from the active-tones list, checking each
 * step both on screen and in the backend's purchase record, and ends in the FAQ. The second seeds
 * a cut of the user's own, plays it from the my-cuts list and opens its sale sheet. The private
 * MainActivity extensions all read the current screen's rv_list and pick rows by index, so they
 * only fit while the home or the active-tones list is on top. Each test uses its own phone number.
 */
package galbezo.ir.app.journey.presentation.homepishvaz

import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.customdialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.faq.FaqDialogFragment
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.at
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.dialog
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.row
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.screen
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.text
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.until
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseConfirmBottomSheet
import galbezo.ir.app.journey.presentation.payment.purchaseresult.PurchaseResultBottomSheet
import galbezo.ir.app.journey.presentation.payment.purchasetone.TonePurchaseBottomSheet
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My active tones (switch off and on, delete), the FAQ, and my own cuts. */
@RunWith(RobolectricTestRunner::class)
class MyTonesTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * Row 1 of the home list is the dashboard; the tile with the given id inside it is tapped,
     * such as the active tones or my cuts.
     */
    private fun MainActivity.tile(id: Int) = click(row(screen(this).view(R.id.rv_list) as RecyclerView, 1).findViewById(id))

    /** Opens the first active tone's menu and picks [item]; a switch-off or delete asks first. */
    private fun MainActivity.onTone(item: Int, confirm: Boolean) {
        // Row 0 is the first active tone, and its menu icon opens the menu that pickFromMenu
        // reads.
        click(row(screen(this).view(R.id.rv_list) as RecyclerView, 0).findViewById(R.id.iv_menu))
        Ringback.pickFromMenu(item)
        // Callers pass true for switch-off and delete and false for switch-on, which opens no
        // confirming sheet.
        if (confirm) click(dialog(this, CustomBottomSheetDialogFragment::class.java).view(R.id.tv_acceptance))
    }

    /**
     * The status text is compared with string resources, not literals, so the checks follow the
     * app's own wording.
     */
    private fun MainActivity.status() = text(row(screen(this).view(R.id.rv_list) as RecyclerView, 0), R.id.tv_tone_status)

    @Test
    fun activeTonesSwitchOffOnAndDeleteThenTheFaq() {
        val phone = "09120000023"
        // The user is marked paid before the app opens, so the purchase below goes through to its
        // result sheet.
        TestServers.backend.markPaid(phone)
        val (main, activity) = Ringback.openHome(phone)
        main.use {
            // The purchase takes its all-contacts option, is confirmed, and its result sheet is
            // closed; the wait for no dialog keeps later taps off a closing sheet.
            click(Ringback.buyFirstHomeTone(activity).view(R.id.container_all_contacts))
            click(dialog(activity, PurchaseConfirmBottomSheet::class.java).view(R.id.btn_confirm))
            click(dialog(activity, PurchaseResultBottomSheet::class.java).view(R.id.btn_confirm))
            until { AppDriver.shownDialog(activity, R.id.main_nav_host) == null }

            activity.tile(R.id.container_active_tones)
            at(activity, R.id.myActiveFragment)
            until { activity.status() == activity.getString(R.string.active) }
            assertEquals("Morning Road", text(row(screen(activity).view(R.id.rv_list) as RecyclerView, 0), R.id.tv_tone_title))
            // single fails unless exactly one purchase exists; the same map is read after each
            // change, so the checks below depend on the backend updating that record in place.
            val purchase = TestServers.backend.user(phone).purchases.single()
            activity.onTone(R.id.item_deactivation, confirm = true)
            until { activity.status() == activity.getString(R.string.deactive) }
            assertEquals(false, purchase["play_status"])
            activity.onTone(R.id.item_activation, confirm = false)
            until { activity.status() == activity.getString(R.string.active) }
            assertEquals(true, purchase["play_status"])
            activity.onTone(R.id.item_delete, confirm = true)
            until { screen(activity).view(R.id.tv_empty).isShown }
            // Delete removes the record itself, not just its play status, and the list falls back
            // to its empty view.
            assertEquals(0, TestServers.backend.user(phone).purchases.size)

            click(screen(activity).view(R.id.fab_faq))
            val faq = dialog(activity, FaqDialogFragment::class.java).view(R.id.rv_faq) as RecyclerView
            assertEquals("How do I set a tone?", text(row(faq, 0), R.id.tv_faq_question))
            // The first question is read before waiting for all three rows, so it is already
            // present before the list is complete.
            until { faq.adapter!!.itemCount == 3 }
        }
    }

    @Test
    @Config(qualifiers = "h1000dp")   // room for the list above the mini player
    fun myCutsListPlayAndSellTheUsersOwnCuts() {
        val phone = "09120000123"
        // ownCut returns the cut's id, which the player's current song must match once its row is
        // tapped.
        val cut = Ringback.ownCut(phone, 3)
        // The player service is bound before the home opens, so a tapped cut can play.
        Ringback.bindPlayer()
        val (main, activity) = Ringback.openHome(phone)
        main.use {
            activity.tile(R.id.container_my_cuts)
            at(activity, R.id.myCutsFragment)
            val cuts = screen(activity).view(R.id.rv_list) as RecyclerView
            until { cuts.adapter?.itemCount == 1 }
            assertEquals("Blue Harbor", text(row(cuts, 0), R.id.tv_tone_title))
            click(row(cuts, 0))
            until { activity.songPlayerViewModel.getSong()?.songId == cut }
            click(row(cuts, 0).findViewById(R.id.btn_set_rbt))
            val sheet = dialog(activity, TonePurchaseBottomSheet::class.java)
            // The sale sheet's price loads after it shows, so the formatted total is awaited
            // rather than read once.
            until { text(sheet.requireView(), R.id.tv_all_price) == "2,000 Toman" }
        }
    }
}
