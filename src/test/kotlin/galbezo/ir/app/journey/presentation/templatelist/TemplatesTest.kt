/*
 * Drives the instant-template flow through MainActivity against the test backend and checks both
 * the screens and the server's record. firstTemplate opens the templates tile on the home list,
 * checks the first template's name in the list sheet and in the detail sheet, and returns the
 * detail sheet's button. That button's label depends on whether the template is active. The paid
 * test turns template 101 on and off and checks the user's template set after each step. The
 * unpaid test checks that tapping the button opens the package list and changes nothing on the
 * server.
 */
package galbezo.ir.app.journey.presentation.templatelist

import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.dialog
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.row
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.screen
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.text
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.until
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.templatedetail.TemplateDetailBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Instant templates, from the ringback home's tile: list, detail, turn on (paid users only), turn off. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {
    companion object {
        /**
         * Reads TestServers.backend once before any test, so whatever its first access sets up is
         * done before the app's first request.
         */
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /** Opens the templates tile and the first template's detail; returns its activate/deactivate button. */
    private fun MainActivity.firstTemplate(name: String): android.view.View {
        // Row 1 of the home list holds the tile with container_instants; tapping it opens the
        // template list sheet.
        click(row(screen(this).view(R.id.rv_list) as RecyclerView, 1).findViewById(R.id.container_instants))
        val list = dialog(this, TemplateListBottomSheetFragment::class.java).view(R.id.rv_template_list) as RecyclerView
        // The list fills asynchronously; this waits for the two templates the catalog yields
        // before row 0 is read.
        until { list.adapter?.itemCount == 2 }
        assertEquals(name, text(row(list, 0), R.id.instant_adapter_name_text_view))
        click(row(list, 0))
        val detail = dialog(this, TemplateDetailBottomSheetFragment::class.java)
        assertEquals(name, text(detail.requireView(), R.id.tv_template_name))
        // Both calls of this helper re-open the sheets from the home screen, so the second call
        // sees the label that matches the new state.
        return detail.view(R.id.btn_activate)
    }

    /**
     * Waits until the string with [id] appears anywhere under the window's decor view, which is
     * where the snackbar is drawn.
     */
    private fun MainActivity.snack(id: Int) = until { Ringback.findText(window.decorView, getString(id)) != null }

    @Test
    fun aTemplateIsTurnedOnThenOff() {
        val phone = "09120000026"
        // Gives this phone's user a 30-day subscription, so activation goes through rather than
        // answering 403.
        TestServers.backend.markPaid(phone)
        val (main, activity) = Ringback.openHome(phone)
        main.use {
            val activate = activity.firstTemplate("Happy holidays")
            assertEquals(activity.getString(R.string.activation), (activate as android.widget.TextView).text.toString())
            click(activate)
            activity.snack(R.string.text_instant_template_subscribed_successfully)
            // After activation no dialog is left open in the main nav host.
            assertEquals(null, AppDriver.shownDialog(activity, R.id.main_nav_host))
            // The server now lists exactly template 101 as active for this user.
            assertEquals(setOf(101), TestServers.backend.user(phone).templates)

            // Now active, the template offers to turn it off.
            val deactivate = activity.firstTemplate("Happy holidays")
            assertEquals(activity.getString(R.string.deactivation), (deactivate as android.widget.TextView).text.toString())
            click(deactivate)
            activity.snack(R.string.text_instant_template_delete_successfully)
            assertEquals(emptySet<Int>(), TestServers.backend.user(phone).templates)
        }
    }

    @Test
    fun withoutASubscriptionActivatingOpensThePackages() {
        // This phone is never marked paid, so the server refuses the purchase.
        val (main, activity) = Ringback.openHome("09120000126")
        main.use {
            click(activity.firstTemplate("Happy holidays"))
            // For an unpaid user, tapping activate leads to the package list.
            Ringback.at(activity, R.id.packageListDialogFragment)
            // The refused activation left the user's template set empty.
            assertEquals(emptySet<Int>(), TestServers.backend.user("09120000126").templates)
        }
    }
}
