/*
 * Robolectric journeys for caller groups in the ringback-tone tab: making, renaming and deleting a
 * group, picking contacts, switching off a group's tone, and uploading a recorded voice. Contacts
 * is a content provider that serves the ROWS list. openContacts sets that list, registers the
 * provider under the contacts authority and opens the contact picker. Groups that are seeded on
 * the server, and tone purchases, are made while holding the backend's lock. The journeys then
 * read the same server objects to check what the app sent. Numbers the user enters are expected
 * back in the form 98 followed by the number, with no leading zero, spaces or plus sign.
 */
package galbezo.ir.app.journey.presentation.groups

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Group
import backend.buy
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.cut.CutDriver
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The phone's address book: the rows of [ROWS] (name, number). */
class Contacts : ContentProvider() {
    /**
     * Shared static state: it must be set before the provider is registered and read, and it stays
     * in place until it is next set.
     */
    companion object { var ROWS = listOf<Pair<String, String>>() }
    override fun onCreate() = true
    /**
     * Every query returns all rows, whatever the selection. Each row fills the cursor's columns as
     * name then number, so the projection must have exactly two columns; otherwise addRow throws.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { ROWS.forEach { addRow(arrayOf(it.first, it.second)) } }
    /**
     * The provider is read-only: inserts return null and deletes and updates change nothing.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** Caller groups from the ringback-tone tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class GroupsTest {
    companion object {
        /**
         * Only reads the shared backend, so its first-access setup happens once, before any
         * journey runs.
         */
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    private val backend get() = TestServers.backend

    /**
     * Waits until the main nav host shows any dialog and returns it.
     */
    private fun dialog(activity: FragmentActivity): Fragment {
        waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) != null }
        return AppDriver.shownDialog(activity, R.id.main_nav_host)!!
    }

    /** The groups page's add button, with the address book holding [rows]. */
    private fun openContacts(activity: FragmentActivity, vararg rows: Pair<String, String>): Fragment {
        // Set before the provider is registered, so the first query sees these rows.
        Contacts.ROWS = rows.toList()
        // With the permission granted, the app reads the address book without asking.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registers Contacts under ContactsContract.AUTHORITY, so the app's contact queries reach
        // it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        CutDriver.openTile(activity, R.id.container_groups, R.id.groupsFragment)
        val groups = CutDriver.current(activity)
        waitUntil { groups.view(R.id.fab_groups_add).hasOnClickListeners() }   // set once the server knows the user
        click(groups.view(R.id.fab_groups_add))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.contactsFragment }
        return CutDriver.current(activity).also { waitUntil { it.view(R.id.et_search).isEnabled } }   // the book is read
    }

    /** The user's group "Home" with one member, made on the server as an earlier session would have. */
    private fun group(phone: String) = synchronized(backend) {
        // Built under the backend's lock with a fresh id. The one member is stored as name and
        // phone_number keys, and the group is placed in the server's map under its id.
        Group(backend.newId(), backend.user(phone), "Home", listOf(mapOf("name" to "Ali", "phone_number" to "989121234567")), null)
            .also { backend.groups[it.id] = it }
    }

    private fun openGroup(activity: FragmentActivity): Fragment {
        CutDriver.openTile(activity, R.id.container_groups, R.id.groupsFragment)
        // The seeded group is the first row of the groups list.
        click(CutDriver.row(CutDriver.current(activity).view(R.id.rv_groups_list) as RecyclerView, 0))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.groupDetailFragment }
        return CutDriver.current(activity)
    }

    /** A finger's tap on [view] (down and up at its centre): the group tone switch reacts to touches only. */
    private fun tap(view: View) {
        // Lets 1100 ms of main-looper time pass before the touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Sends a down and then an up event at the view's centre.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, view.width / 2f, view.height / 2f, 0)) }
    }

    @Test
    fun aGroupIsMadeFromAContactRenamedAndDeleted() {
        AppDriver.loginFromLauncher("09120000911").use { main ->
            val activity = main.activity()
            val contacts = openContacts(activity, "Sara" to "0912 111 2233")
            // Picking the only contact and confirming makes a group named after that contact.
            click(CutDriver.row(contacts.view(R.id.rv_list) as RecyclerView, 0))
            click(contacts.view(R.id.fab_confirm))
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.groupDetailFragment }
            // The owner is matched by the number without its leading zero.
            val group = backend.groups.values.single { it.owner.phone == "9120000911" }
            // "0912 111 2233" is stored as "989121112233": spaces removed and the leading 0
            // replaced by 98.
            assertEquals("Sara" to "989121112233", group.name to group.members.single()["phone_number"])

            val detail = CutDriver.current(activity)
            // the fetch made on resume has answered: a later answer would draw its older name over the rename
            waitUntil { detail.view(R.id.container_loading).visibility == View.GONE }
            // Renames the group through the edit dialog.
            click(detail.view(R.id.iv_edit))
            val name = dialog(activity)
            AppDriver.type(name.view(R.id.et_name), "Family")
            click(name.view(R.id.btn_confirm))
            waitUntil { (detail.view(R.id.tv_group_name) as TextView).text.toString() == "Family" }
            // The server's group object itself now carries the new name.
            assertEquals("Family", group.name)

            click(detail.view(R.id.iv_back))
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.groupsFragment }
            val list = CutDriver.current(activity).view(R.id.rv_groups_list) as RecyclerView
            // Removes the group through the row's popup menu, then confirms the dialog.
            CutDriver.menu(CutDriver.row(list, 0).findViewById(R.id.iv_menu), R.id.remove_action)
            click(dialog(activity).view(R.id.btn_confirm))
            waitUntil { list.adapter?.itemCount == 0 }
            // The group is gone from the server as well as from the list.
            assertEquals(null, backend.groups[group.id])
        }
    }

    @Test
    fun aNewNumbersSheetConfirmsOnlyOnceItsNameAndNumberAreValid() {
        AppDriver.loginFromLauncher("09120000915").use { main ->
            val activity = main.activity()
            // With an empty address book, the journey goes straight to entering a new number.
            click(openContacts(activity).view(R.id.tv_new_number))
            val sheet = dialog(activity)
            val confirm = sheet.view(R.id.btn_confirm)
            // Confirm stays disabled with nothing entered, and still with only a name.
            assertFalse(confirm.isEnabled)
            AppDriver.type(sheet.view(R.id.et_name), "Reza")
            assertFalse(confirm.isEnabled)
            AppDriver.type(sheet.view(R.id.et_phone_number), "0912 333 4455")
            // It is enabled once a valid mobile number is typed too.
            assertTrue(confirm.isEnabled)
            // the sheet has closed before the server answers (the stand-in answers under its lock)
            synchronized(backend) { click(confirm); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.groupDetailFragment }
            val group = backend.groups.values.single { it.owner.phone == "9120000915" }
            // The typed number is stored normalised, as in the contacts case.
            assertEquals("Reza" to "989123334455", group.name to group.members.single()["phone_number"])
        }
    }

    @Test
    fun contactsWithoutAMobileNumberAreLeftOutAndSearchNarrowsByName() {
        AppDriver.loginFromLauncher("09120000914").use { main ->
            val contacts = openContacts(main.activity(), "Sara" to "0912 111 2233", "Bob" to "12345", "Saman" to "+989125556677")
            val list = contacts.view(R.id.rv_list) as RecyclerView
            // Reads every row's name through CutDriver.row, which scrolls rows into view as
            // needed.
            fun shown() = (0 until list.adapter!!.itemCount).map { CutDriver.row(list, it).findViewById<TextView>(R.id.tv_contact_name).text.toString() }
            assertEquals(listOf("Sara", "Saman"), shown())
            // "sar" matches "Sara" and not "Saman", with a lowercase query matching a capitalised
            // name.
            AppDriver.type(contacts.view(R.id.et_search), "sar")
            assertEquals(listOf("Sara"), shown())
            AppDriver.type(contacts.view(R.id.et_search), "zz")
            // A search with no match empties the list and shows the empty view.
            waitUntil { list.adapter?.itemCount == 0 && contacts.view(R.id.tv_empty).isShown }
            // A query of a single space brings back the full list.
            AppDriver.type(contacts.view(R.id.et_search), " ")
            assertEquals(listOf("Sara", "Saman"), shown())
        }
    }

    // a contact picked before a search is unchecked when another is picked in the search's results
    @Test
    fun pickingAnotherContactWhileSearchingUnchecksTheFirst() {
        AppDriver.loginFromLauncher("09120000916").use { main ->
            val activity = main.activity()
            val contacts = openContacts(activity, "Sara" to "0912 111 2233", "Saman" to "+989125556677")
            val list = contacts.view(R.id.rv_list) as RecyclerView
            // Returns the names of the rows whose check mark is visible.
            fun checked() = (0 until list.adapter!!.itemCount).map { CutDriver.row(list, it) }
                .filter { it.findViewById<View>(R.id.contact_iv_check).visibility == View.VISIBLE }
                .map { it.findViewById<TextView>(R.id.tv_contact_name).text.toString() }
            // Picks the first row, Sara.
            click(CutDriver.row(list, 0))
            AppDriver.type(contacts.view(R.id.et_search), "sam")
            // With "sam" typed, row 0 is Saman, so this picks Saman.
            click(CutDriver.row(list, 0))
            // Clearing the search shows both rows again, so both their checks can be read.
            AppDriver.type(contacts.view(R.id.et_search), "")
            assertEquals(listOf("Saman"), checked())
            click(contacts.view(R.id.fab_confirm))
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.groupDetailFragment }
            val group = backend.groups.values.single { it.owner.phone == "9120000916" }
            // "+989125556677" is stored without its plus sign.
            assertEquals("Saman" to "989125556677", group.name to group.members.single()["phone_number"])
        }
    }

    @Test
    fun aGroupsToneIsSwitchedOffOnlyAfterConfirmingAndIsRemoved() {
        AppDriver.loginFromLauncher("09120000912").use { main ->
            val activity = main.activity()
            backend.markPaid("09120000912")
            val home = group("09120000912")
            // Buys tone 101 for the group, under the backend's lock.
            val bought = synchronized(backend) { backend.buy(home.owner, "tone", 101, home.id) }
            // The purchase record is taken from the owner's list by its id, and later reads of
            // play_status see the server's changes to it.
            val purchase = home.owner.purchases.single { it["id"] == bought["id"] }
            val tones = openGroup(activity).view(R.id.rv_active_list) as RecyclerView
            // The switch is looked up afresh each time, because the row's views can be rebound.
            fun switch() = CutDriver.row(tones, 0).findViewById<SwitchCompat>(R.id.switch_status)

            tap(switch())
            // Cancelling the dialog leaves the switch on, and the server's play_status stays true.
            click(dialog(activity).view(R.id.tv_cancel))
            waitUntil { switch().isChecked }
            assertEquals(true, purchase["play_status"])
            tap(switch())
            // Accepting the dialog switches the tone off at the server.
            click(dialog(activity).view(R.id.tv_acceptance))
            waitUntil { purchase["play_status"] == false }

            click(CutDriver.row(tones, 0).findViewById(R.id.iv_delete))
            // Deleting the tone, once confirmed, empties the list and removes the owner's
            // purchase.
            click(dialog(activity).view(R.id.tv_acceptance))
            waitUntil { tones.adapter?.itemCount == 0 }
            assertEquals(emptyList<Any>(), home.owner.purchases)
        }
    }

    @Test
    fun aVoiceRecordedForAGroupIsUploadedToIt() {
        AppDriver.loginFromLauncher("09120000913").use { main ->
            val activity = main.activity()
            // Recording needs the microphone permission, which is granted up front.
            shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val home = group("09120000913")
            click(openGroup(activity).view(R.id.fab_record))
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.recorderFragment }
            // Records a 12-second take, which is inside the 10 to 35 second limits that CutTest
            // checks.
            CutDriver.cut(activity, CutDriver.record(activity, 12.0)) { cut, screen ->
                click(screen.view(R.id.cut_create_pishvaz_text_view))
                waitUntil { AppDriver.shownDialog(cut, R.id.cut_nav_host) != null }
                val name = AppDriver.shownDialog(cut, R.id.cut_nav_host)!!
                AppDriver.type(name.view(R.id.et_name), "Hello from home")
                // Sends the voice under the typed title.
                click(name.view(R.id.btn_send))
                waitUntil { screen.view(R.id.include_layout_result).isShown }
                // Confirming the result screen finishes the cut activity and returns to the group.
                click(screen.view(R.id.btn_confirm))
            }
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.groupDetailFragment }
            val voices = CutDriver.current(activity).view(R.id.rv_ugc_list) as RecyclerView
            waitUntil { voices.adapter?.itemCount == 1 }
            // The uploaded voice carries the typed title and the group's id.
            assertEquals("Hello from home" to home.id, backend.ugcs.values.single { it.owner == home.owner }.let { it.title to it.group })
        }
    }
}
