package galbezo.ir.app.journey.presentation.groups

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Group
import backend.buy
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.cut.CutDriver
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The phone's address book: the rows of [ROWS] (name, number). */
class Contacts : ContentProvider() {
    companion object { var ROWS = listOf<Pair<String, String>>() }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { ROWS.forEach { addRow(arrayOf(it.first, it.second)) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class GroupsTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend; org.robolectric.shadows.ShadowLog.stream = System.out }
    }

    @Test
    fun aGroupIsMadeFromAContactRenamedAndDeleted() {
        Contacts.ROWS = listOf("Sara" to "0912 111 2233")
        AppDriver.loginFromLauncher("09120000911").use { main ->
            val activity = main.activity()
            shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
            Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
            CutDriver.openTile(activity, R.id.container_groups, R.id.groupsFragment)
            val groups = CutDriver.current(activity)
            waitUntil { groups.view(R.id.fab_groups_add).hasOnClickListeners() }
            click(groups.view(R.id.fab_groups_add))
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.contactsFragment }
            val contacts = CutDriver.current(activity)
            click(CutDriver.row(contacts.view(R.id.rv_list) as RecyclerView, 0))
            click(contacts.view(R.id.fab_confirm))
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.groupDetailFragment }
            val group = TestServers.backend.groups.values.single { it.owner.phone == "9120000911" }
            assertEquals("Sara" to "989121112233", group.name to group.members.single()["phone_number"])

            val detail = CutDriver.current(activity)
            click(detail.view(R.id.iv_edit))
            waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) != null }
            val sheet = AppDriver.shownDialog(activity, R.id.main_nav_host)!!
            AppDriver.type(sheet.view(R.id.et_name), "Family")
            click(sheet.view(R.id.btn_confirm))
            waitUntil { (detail.view(R.id.tv_group_name) as TextView).text.toString() == "Family" }
            assertEquals("Family", group.name)

            click(detail.view(R.id.iv_back))
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.groupsFragment }
            val list = CutDriver.current(activity).view(R.id.rv_groups_list) as RecyclerView
            CutDriver.menu(CutDriver.row(list, 0).findViewById(R.id.iv_menu), R.id.remove_action)
            waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) != null }
            click(AppDriver.shownDialog(activity, R.id.main_nav_host)!!.view(R.id.btn_confirm))
            waitUntil { list.adapter?.itemCount == 0 }
            assertEquals(null, TestServers.backend.groups[group.id])
        }
    }

    /** The user's group "Home" with one member, made on the server as an earlier session would have. */
    private fun group(phone: String) = TestServers.backend.run {
        synchronized(this) { Group(newId(), user(phone), "Home", listOf(mapOf("name" to "Ali", "phone_number" to "989121234567")), null).also { groups[it.id] = it } }
    }

    private fun openGroup(activity: FragmentActivity): Fragment {
        CutDriver.openTile(activity, R.id.container_groups, R.id.groupsFragment)
        click(CutDriver.row(CutDriver.current(activity).view(R.id.rv_groups_list) as RecyclerView, 0))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.groupDetailFragment }
        return CutDriver.current(activity)
    }

    /** A finger's tap on [view] (down and up at its centre). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val (x, y) = view.width / 2f to view.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
    }

    @Test
    fun aGroupsToneIsSwitchedOffAfterConfirmingAndRemoved() {
        AppDriver.loginFromLauncher("09120000912").use { main ->
            val activity = main.activity()
            TestServers.backend.markPaid("09120000912")
            val home = group("09120000912")
            val bought = synchronized(TestServers.backend) { TestServers.backend.buy(home.owner, "tone", 1, home.id) }
            val purchase = home.owner.purchases.single { it["id"] == bought["id"] }
            val tones = openGroup(activity).view(R.id.rv_active_list) as RecyclerView

            tap(CutDriver.row(tones, 0).findViewById(R.id.switch_status))
            waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) != null }
            assertEquals(true, purchase["play_status"])
            click(AppDriver.shownDialog(activity, R.id.main_nav_host)!!.view(R.id.tv_acceptance))
            waitUntil { purchase["play_status"] == false }

            click(CutDriver.row(tones, 0).findViewById(R.id.iv_delete))
            waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) != null }
            click(AppDriver.shownDialog(activity, R.id.main_nav_host)!!.view(R.id.tv_acceptance))
            waitUntil { tones.adapter?.itemCount == 0 }
            assertEquals(emptyList<Any>(), home.owner.purchases)
        }
    }

    @Test
    fun aVoiceRecordedForAGroupIsUploadedToIt() {
        AppDriver.loginFromLauncher("09120000913").use { main ->
            val activity = main.activity()
            shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val home = group("09120000913")
            val detail = openGroup(activity)
            click(detail.view(R.id.fab_record))
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.recorderFragment }
            val cut = CutDriver.record(activity, 12.0)
            CutDriver.cut(activity, cut) { cutActivity, screen ->
                click(screen.view(R.id.cut_create_pishvaz_text_view))
                waitUntil { AppDriver.shownDialog(cutActivity, R.id.cut_nav_host) != null }
                val sheet = AppDriver.shownDialog(cutActivity, R.id.cut_nav_host)!!
                AppDriver.type(sheet.view(R.id.et_name), "Hello from home")
                click(sheet.view(R.id.btn_send))
                waitUntil { screen.view(R.id.include_layout_result).isShown }
                click(screen.view(R.id.btn_confirm))
            }
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.groupDetailFragment }
            val voices = CutDriver.current(activity).view(R.id.rv_ugc_list) as RecyclerView
            waitUntil { voices.adapter?.itemCount == 1 }
            assertEquals("Hello from home" to home.id, TestServers.backend.ugcs.values.single { it.owner == home.owner }.let { it.title to it.group })
        }
    }
}
