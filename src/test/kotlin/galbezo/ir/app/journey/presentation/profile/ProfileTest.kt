/*
 * Checks the profile's edit screen, log out and about page, each reached from the archive tab and
 * checked both on screen and on the test backend. onEditProfile opens the edit screen and waits
 * until the profile has loaded; openSheet clicks a row and waits for its dialog; submit clicks a
 * button and waits for the dialog to close. Assertions that read the server run only after submit,
 * because they rely on that wait. Each test uses its own phone number.
 */
package galbezo.ir.app.journey.presentation.profile

import android.webkit.WebView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.type
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.current
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver.open
import galbezo.ir.app.journey.presentation.archive.ArchiveFragment
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.profile.about.AboutDialogFragment
import galbezo.ir.app.journey.presentation.profile.edit.EditProfileFragment
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import ritm.center.core.data.DevicePreference

/** The profile reached from the archive tab, its edit sheets, log out and the about page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = ArchiveDriver.TALL)
class ProfileTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    private val server get() = TestServers.backend

    /** From the launcher: log in, the archive tab, the profile and its edit screen with the profile loaded. */
    private fun <T> onEditProfile(phone: String, block: (FragmentActivity, EditProfileFragment) -> T): T =
        ArchiveDriver.onArchive(phone) { activity, archive ->
            val edit = open<EditProfileFragment>(activity, open<ProfileFragment>(activity, archive, R.id.btn_profile), R.id.container_edit)
            // A filled-in gender label is the sign that the profile has arrived, so the sheets
            // open with the current values.
            waitUntil { (edit.view(R.id.tv_gender) as TextView).text.isNotEmpty() }
            block(activity, edit)
        }

    /**
     * The dialog shown over the main nav host, or null if none is shown.
     */
    private fun sheet(activity: FragmentActivity) = AppDriver.shownDialog(activity, R.id.main_nav_host)

    /**
     * Clicks the container, waits for a dialog to appear, and returns it.
     */
    private fun openSheet(activity: FragmentActivity, edit: EditProfileFragment, container: Int): DialogFragment =
        click(edit.view(container)).let { waitUntil { sheet(activity) != null }; sheet(activity)!! }

    /**
     * Clicks the sheet's button and waits until no dialog is shown.
     */
    private fun submit(activity: FragmentActivity, sheet: DialogFragment, button: Int) =
        click(sheet.view(button)).also { waitUntil { sheet(activity) == null } }

    @Test
    fun newUsernameIsSavedAndShown() = onEditProfile("09120000401") { activity, edit ->
        val sheet = openSheet(activity, edit, R.id.container_username)
        type(sheet.view(R.id.et_name), "Sara")
        submit(activity, sheet, R.id.btn_confirm)
        assertEquals("Sara", server.user("09120000401").nick)
        assertEquals("Sara", (edit.view(R.id.tv_username) as TextView).text.toString())
    }

    @Test
    fun blankUsernameCannotBeConfirmed() = onEditProfile("09120000402") { activity, edit ->
        val sheet = openSheet(activity, edit, R.id.container_username)
        type(sheet.view(R.id.et_name), "Sara")
        // A real name enables confirm; typing only spaces disables it again, so blank names never
        // reach the server.
        assertTrue(sheet.view(R.id.btn_confirm).isEnabled)
        type(sheet.view(R.id.et_name), "   ")
        assertFalse(sheet.view(R.id.btn_confirm).isEnabled)
    }

    @Test
    fun genderProvinceAndBirthdayAreSaved() = onEditProfile("09120000403") { activity, edit ->
        var sheet = openSheet(activity, edit, R.id.container_gender)
        (sheet.view(R.id.number_picker) as NumberPicker).value = 1
        submit(activity, sheet, R.id.btn_submit)
        assertEquals(true, server.user("09120000403").gender)

        sheet = openSheet(activity, edit, R.id.container_province)
        val picker = sheet.view(R.id.number_picker) as NumberPicker
        // The province names load after the sheet opens, so the test waits for all three before
        // picking. Value 1, the second entry, is saved as province 2 and shown as Isfahan.
        waitUntil { picker.displayedValues?.size == 3 }
        picker.value = 1
        submit(activity, sheet, R.id.btn_submit)
        assertEquals(2, server.user("09120000403").province)
        assertEquals("Isfahan", (edit.view(R.id.tv_province) as TextView).text.toString())

        sheet = openSheet(activity, edit, R.id.container_birthday)
        // Picks the first clickable TextView reading 1 in the calendar, so the stored birthday
        // ends in -01 and the edit screen shows the same string.
        click(ArchiveDriver.views(sheet.view(R.id.container_calendar)).first { it is TextView && it.text == "1" && it.hasOnClickListeners() })
        submit(activity, sheet, R.id.btn_submit)
        val birthday = server.user("09120000403").birthday!!
        assertTrue(birthday.endsWith("-01"))
        assertEquals(birthday, (edit.view(R.id.tv_date) as TextView).text.toString())
    }

    @Test
    fun logOutEndsTheSessionAndTheArchiveAsksToLogIn() = onEditProfile("09120000404") { activity, edit ->
        click(edit.view(R.id.container_exit))
        waitUntil { sheet(activity) != null }
        // Accepting the confirm sheet logs out, and the app returns to the archive page.
        click(sheet(activity)!!.view(R.id.tv_acceptance))
        waitUntil { current(activity) is ArchiveFragment }
        // Logging out leaves an empty stored token.
        assertEquals("", DevicePreference(activity).token)
        // The server's tokens keep the phone without its leading zero: 09120000404 is stored as
        // 9120000404, so this checks that none of that user's sessions remain.
        assertTrue(server.tokens.values.none { it.first.phone == "9120000404" })
        // Once logged out, favorites asks the user to log in instead of opening.
        click(current(activity)!!.view(R.id.container_favorite_songs))
        waitUntil { sheet(activity) is LoginBottomSheetDialogFragment }
    }

    @Test
    fun aboutPageLoadsTheAboutAddress() = ArchiveDriver.onArchive("09120000405") { activity, archive ->
        click(open<ProfileFragment>(activity, archive, R.id.btn_profile).view(R.id.container_about_us))
        waitUntil { sheet(activity) is AboutDialogFragment }
        val web = sheet(activity)!!.view(R.id.about_web_view) as WebView
        // The about dialog's web view loads baseUrl + about/pages/about-us/.
        assertEquals("${server.baseUrl}about/pages/about-us/", shadowOf(web).lastLoadedUrl)
    }
}
