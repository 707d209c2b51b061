/*
 * Drives the ringback-tone purchase flow end to end under Robolectric against TestServers.backend,
 * checking each bottom sheet the flow opens and what the backend records afterwards. Each test
 * opens the home with its own phone number, so the purchases of one test never show up in another.
 * Two tests mark their user paid first and expect a purchase result sheet; the first test leaves
 * its user unpaid and expects the refusal message. Every path ends in confirm, which checks whom
 * the confirm sheet names before pressing confirm, and main.use closes the scenario even when an
 * assertion fails.
 */
package galbezo.ir.app.journey.presentation.payment

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.type
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.dialog
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.row
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.screen
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.text
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.until
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseConfirmBottomSheet
import galbezo.ir.app.journey.presentation.payment.purchasecontact.PurchaseContactDialogFragment
import galbezo.ir.app.journey.presentation.payment.purchasegroups.PurchaseGroupsBottomSheet
import galbezo.ir.app.journey.presentation.payment.purchasegrouptype.PurchaseGroupTypeBottomSheet
import galbezo.ir.app.journey.presentation.payment.purchasenewcontact.PurchaseNewContactBottomSheet
import galbezo.ir.app.journey.presentation.payment.purchaseresult.PurchaseResultBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Buying a tone for all callers, a new number, a phone contact and an existing group. */
@RunWith(RobolectricTestRunner::class)
class TonePurchaseTest {
    /**
     * Reading TestServers.backend once before any test of the class runs its initialisation before
     * the first screen loads.
     */
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /** The phone's address book: one contact. */
    class Contacts : ContentProvider() {
        /**
         * Returning true reports the provider as loaded.
         */
        override fun onCreate() = true
        /**
         * The same single row comes back for every query, whatever the uri, selection, arguments
         * or order. The values go into the projection's columns by position: the name into the
         * first, the number into the second. A projection with a different number of columns makes
         * addRow fail.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf("Sara", "0912 111 2233")) }
        /**
         * The provider is read-only: the write methods change nothing and report no row and no
         * uri.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** On the confirm sheet, checks whom the tone is for, then confirms. */
    private fun MainActivity.confirm(description: String) {
        val confirm = dialog(this, PurchaseConfirmBottomSheet::class.java)
        // The description is the only check that the right target reached the confirm sheet,
        // either all callers or a named contact with its number.
        assertEquals(description, text(confirm.requireView(), R.id.tv_description))
        click(confirm.view(R.id.btn_confirm))
    }

    @Test
    fun buyingForAllCallersIsConfirmedThenStaysUnpaid() {
        // openHome gives the scenario and its activity, and the scenario is closed by use below.
        val (main, activity) = Ringback.openHome("09120000021")
        main.use {
            val sheet = Ringback.buyFirstHomeTone(activity)
            // The price is polled because it loads after the sheet opens. The special-contact
            // price of 2,500 is what the paid tests later expect on the result sheet.
            until { text(sheet.requireView(), R.id.tv_all_price) == "2,000 Toman" }
            assertEquals("2,500 Toman", text(sheet.requireView(), R.id.tv_special_price))
            // Choosing all callers skips the group-type sheets and goes straight to confirm.
            click(sheet.view(R.id.container_all_contacts))
            activity.confirm(activity.getString(R.string.activate_for_all_your_contacts))
            // The stand-in's billing refuses (unpaid): the purchase sheets close and the error shows; nothing is bought.
            until { AppDriver.shownDialog(activity, R.id.main_nav_host) == null }
            assertEquals(R.id.pishvazFragment, AppDriver.destination(activity, R.id.main_nav_host))
            // The expected text comes from the app's own ErrorModel for NO_SUBSCRIPTION, so the
            // test follows any change to that message.
            val refused = ErrorModel(errorStatus = ErrorModel.ErrorStatus.NO_SUBSCRIPTION).getErrorMessage()
            until { Ringback.findText(activity.window.decorView, refused) != null }
            // Zero purchases shows the refusal happened before anything was stored.
            assertEquals(0, TestServers.backend.user("09120000021").purchases.size)
        }
    }

    @Test
    fun aPaidUserBuysForANewNumberThenForThatGroup() {
        // The user is marked paid before the home opens, so this purchase goes through, unlike the
        // first test's.
        TestServers.backend.markPaid("09120000121")
        val (main, activity) = Ringback.openHome("09120000121")
        main.use {
            click(Ringback.buyFirstHomeTone(activity).view(R.id.container_special_contact))
            click(dialog(activity, PurchaseGroupTypeBottomSheet::class.java).view(R.id.container_new_contact))
            val newContact = dialog(activity, PurchaseNewContactBottomSheet::class.java)
            type(newContact.view(R.id.et_contact_name), "Mom")
            type(newContact.view(R.id.et_contact_number), "0912 555")
            // An incomplete number such as "0912 555" must keep confirm disabled.
            assertFalse(newContact.view(R.id.btn_confirm).isEnabled)
            type(newContact.view(R.id.et_contact_number), "0912 555 6677")
            click(newContact.view(R.id.btn_confirm))
            // The sheet shows the number without spaces: "0912 555 6677" becomes "09125556677".
            activity.confirm(activity.getString(R.string.activate_for_special_contact, "Mom", "09125556677"))
            val result = dialog(activity, PurchaseResultBottomSheet::class.java)
            assertEquals(activity.getString(R.string.special_contact), text(result.requireView(), R.id.tv_purchase_type))
            // This is the same 2,500 shown as the special price in the first test.
            assertEquals("2,500 Toman", text(result.requireView(), R.id.tv_price))
            click(result.view(R.id.btn_confirm))
            until { AppDriver.shownDialog(activity, R.id.main_nav_host) == null }

            // The number is now a group of its own, offered for the next purchase.
            click(Ringback.buyFirstHomeTone(activity).view(R.id.container_special_contact))
            // Picking an existing group instead of typing a number.
            click(dialog(activity, PurchaseGroupTypeBottomSheet::class.java).view(R.id.container_pick_group))
            val groups = dialog(activity, PurchaseGroupsBottomSheet::class.java).view(R.id.rv_groups) as RecyclerView
            // Row 0 is the group made by the first purchase.
            click(row(groups, 0))
            // The group keeps the name and number it was created with.
            activity.confirm(activity.getString(R.string.activate_for_special_contact, "Mom", "09125556677"))
            dialog(activity, PurchaseResultBottomSheet::class.java)
            val bought = TestServers.backend.user("09120000121").purchases
            assertEquals(2, bought.size)
            // Both stored purchases carry the same group value.
            assertEquals(setOf(bought[0]["group"]), setOf(bought[1]["group"]))

            // Back on the tab, the dashboard counts the new group.
            click(activity.findViewById(R.id.musicHomeFragment))
            click(activity.findViewById(R.id.pishvazFragment))
            Ringback.at(activity, R.id.pishvazFragment)
            val tiles = row(screen(activity).view(R.id.rv_list) as RecyclerView, 1)
            // Row 1 of the tab's list holds the tiles, and its group count is polled until it
            // reads 1.
            until { text(tiles, R.id.tv_groups_count) == "1" }
        }
    }

    @Test
    fun aPaidUserBuysForAPhoneContact() {
        // Registering Contacts under the contacts authority routes the picker's address-book
        // queries to it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        // The permission is granted up front, so the picker can read contacts without asking.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        TestServers.backend.markPaid("09120000221")
        val (main, activity) = Ringback.openHome("09120000221")
        main.use {
            click(Ringback.buyFirstHomeTone(activity).view(R.id.container_special_contact))
            click(dialog(activity, PurchaseGroupTypeBottomSheet::class.java).view(R.id.container_pick_contact))
            val contacts = dialog(activity, PurchaseContactDialogFragment::class.java)
            val contact = row(contacts.view(R.id.rv_list) as RecyclerView, 0)
            // The shown number is normalised from "0912 111 2233" to "09121112233".
            assertEquals("09121112233", (contact.findViewById<TextView>(R.id.tv_phone_number)).text.toString())
            click(contact)
            click(contacts.view(R.id.fab_confirm))
            activity.confirm(activity.getString(R.string.activate_for_special_contact, "Sara", "09121112233"))
            dialog(activity, PurchaseResultBottomSheet::class.java)
            // single() fails unless exactly one purchase was stored, and the non-null group shows
            // the contact was stored with a group.
            assertNotNull(TestServers.backend.user("09120000221").purchases.single()["group"])
        }
    }
}
