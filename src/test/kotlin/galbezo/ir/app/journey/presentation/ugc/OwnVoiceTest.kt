/*
 * Drives the own-voice (UGC) screens end to end with Robolectric and checks what the shared test
 * backend stores. Uploads can be made through the app: the test records, cuts and names a voice
 * through CutDriver. They can also be written straight into backend.ugcs by upload(). Writes into
 * backend.ugcs hold the backend's lock, the same lock the server takes around each request
 * handler. Each test logs in with its own phone number and filters the server state by that owner,
 * so tests don't see each other's uploads. The server stores phones as their last 10 digits. That
 * is why owners are matched against numbers without the leading 0.
 */
package galbezo.ir.app.journey.presentation.ugc

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Media
import backend.Ugc
import backend.campaignUsers
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.cut.CutDriver
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Own voice recorded, cut, named and uploaded, and a cut of the recorded file; the list, sharing, deleting; campaigns. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class OwnVoiceTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * A getter, so each use reads TestServers.backend again rather than a copy taken at
     * construction.
     */
    private val backend get() = TestServers.backend

    /** From the ringback-tone tab's own-voice tile to the recorder, past the recording rules. */
    private fun openRecorder(activity: FragmentActivity) {
        // Grants microphone access on Robolectric's shadow application before the recorder opens,
        // so the recording screen's permission check passes.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        CutDriver.openTile(activity, R.id.container_ugc, R.id.ugcFragment)
        val ugc = CutDriver.current(activity) as UGCFragment
        // The record button is tapped only once the fragment knows the user is logged in.
        waitUntil { ugc.isUserLogin }
        click(ugc.view(R.id.fab_record))
        waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) != null }
        // Dismisses the rules dialog by its submit button; only then does navigation reach the
        // recorder.
        click(AppDriver.shownDialog(activity, R.id.main_nav_host)!!.view(R.id.dialog_custom_submit_text_view))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.recorderFragment }
    }

    /** An upload of [phone]'s user made earlier: [reviewed] ones are past the server's review and have their tone. */
    private fun upload(phone: String, title: String, reviewed: Boolean) = synchronized(backend) {
        // Holding the backend's lock keeps this map write from running during a request handler. A
        // reviewed upload's creation time is set 60,000 ms in the past; a waiting one gets the
        // current time. The media is a 12-second WAV with start 00:00 and end 00:12.
        Ugc(backend.newId(), backend.user(phone), title, Media.wav(300.0, 12.0), "00:00", "00:12", null, 1, null,
            backend.now() - if (reviewed) 60_000 else 0).also { backend.ugcs[it.id] = it }
    }

    /** On the cut screen: "make the tone" opens the title sheet; [title], if any, is typed into it. */
    private fun nameSheet(cut: FragmentActivity, screen: Fragment, title: String?): Fragment {
        click(screen.view(R.id.cut_create_pishvaz_text_view))
        waitUntil { AppDriver.shownDialog(cut, R.id.cut_nav_host) != null }
        // A null [title] leaves the field untouched. A blank one such as "   " is still typed,
        // which is how the refusal test tells the two cases apart.
        return AppDriver.shownDialog(cut, R.id.cut_nav_host)!!.also { s -> title?.let { AppDriver.type(s.view(R.id.et_name), it) } }
    }

    private fun rowTitled(list: RecyclerView, title: String): View {
        // Rows are matched by title, not position, because list order isn't assumed. The wait
        // covers both the adapter filling and the rows being laid out.
        waitUntil { (0 until (list.adapter?.itemCount ?: 0)).any { CutDriver.row(list, it).findViewById<TextView>(R.id.ugc_name_text_view).text.toString() == title } }
        return (0 until list.adapter!!.itemCount).map { CutDriver.row(list, it) }.first { it.findViewById<TextView>(R.id.ugc_name_text_view).text.toString() == title }
    }

    @Test
    fun aRecordedVoiceIsCutNamedUploadedAndListedAsWaiting() {
        AppDriver.loginFromLauncher("09120000901").use { main ->
            val activity = main.activity()
            openRecorder(activity)
            val cut = CutDriver.record(activity, 12.0)
            CutDriver.cut(activity, cut) { cutActivity, screen ->
                assertEquals("00:12", (screen.view(R.id.cut_total_time_text_view) as TextView).text.toString())
                click(nameSheet(cutActivity, screen, "My voice").view(R.id.btn_send))
                waitUntil { screen.view(R.id.include_layout_result).isShown }
                click(screen.view(R.id.btn_confirm))
            }
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.ugcFragment }
            // The app returns to the UGC list after confirming, and the new upload shows there as
            // waiting.
            val row = rowTitled(CutDriver.current(activity).view(R.id.ugc_list_recycler_view) as RecyclerView, "My voice")
            assertEquals(activity.getString(R.string.waiting), row.findViewById<TextView>(R.id.ugc_status_text_view).text.toString())
            // The phone key drops the leading 0: "09120000901" is stored as "9120000901". single()
            // also proves exactly one upload was made.
            val sent = backend.ugcs.values.single { it.owner.phone == "9120000901" }
            assertEquals(listOf("00:00", "00:12"), listOf(sent.start, sent.end))
            // The sent file starts with the RIFF header of a WAV and is larger than 12 * 8000 * 2
            // = 192,000 bytes.
            assertTrue(String(sent.file, 0, 4) == "RIFF" && sent.file.size > 12 * 8000 * 2)
        }
    }

    @Test
    fun aVoiceSentWithoutATitleIsRefused() {
        AppDriver.loginFromLauncher("09120000902").use { main ->
            val activity = main.activity()
            openRecorder(activity)
            CutDriver.cut(activity, CutDriver.record(activity, 12.0)) { cutActivity, screen ->
                val blank = nameSheet(cutActivity, screen, "   ")
                // A title of only spaces disables send.
                assertEquals(false, blank.view(R.id.btn_send).isEnabled)
                click(blank.view(R.id.btn_cancel))
                val untouched = nameSheet(cutActivity, screen, null)
                // The send button is on until something is typed.
                assertTrue(untouched.view(R.id.btn_send).isEnabled)   // on until something is typed
                click(untouched.view(R.id.btn_send))
                waitUntil { CutDriver.snack(cutActivity) != null }
                // Sending with an untouched field is refused with this snackbar text rather than a
                // disabled button.
                assertEquals("Enter a title.", CutDriver.snack(cutActivity))
                // Neither the result layout nor finishing follows the refusal: the user stays on
                // the cut screen.
                assertTrue(!screen.view(R.id.include_layout_result).isShown && !cutActivity.isFinishing)
            }
            // The refused sends never reached the server.
            assertTrue(backend.ugcs.values.none { it.owner.phone == "9120000902" })
        }
    }

    @Test
    fun aReviewedVoiceIsSharedByLinkAndAWaitingOneDeleted() {
        AppDriver.loginFromLauncher("09120000903").use { main ->
            val activity = main.activity()
            val reviewed = upload("09120000903", "Old voice", true)
            val waiting = upload("09120000903", "New voice", false)
            CutDriver.openTile(activity, R.id.container_ugc, R.id.ugcFragment)
            val list = CutDriver.current(activity).view(R.id.ugc_list_recycler_view) as RecyclerView

            CutDriver.menu(rowTitled(list, "Old voice").findViewById(R.id.ugc_menu_image_view), R.id.item_share)
            // Sharing goes through a chooser intent; the real share intent is wrapped in its
            // EXTRA_INTENT.
            waitUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
            val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The shared text is the backend's public share path built from the tone id, for
            // example baseUrl + "s/tone-7" for tone 7.
            assertEquals("${backend.baseUrl}s/tone-${reviewed.tone!!.id}", shared.getStringExtra(Intent.EXTRA_TEXT))

            CutDriver.menu(rowTitled(list, "New voice").findViewById(R.id.ugc_menu_image_view), R.id.item_cancel)
            // Cancelling the waiting upload removes its row, leaving the reviewed one.
            waitUntil { list.adapter?.itemCount == 1 }
            // The same User instance owns both uploads, so filtering by owner finds all of this
            // user's uploads; only the reviewed id remains.
            assertEquals(listOf(reviewed.id), backend.ugcs.values.filter { it.owner == waiting.owner }.map { it.id })
        }
    }

    @Test
    fun theCampaignCardOpensTheCampaignWithItsTopUsers() {
        AppDriver.loginFromLauncher("09120000904").use { main ->
            val activity = main.activity()
            (1..10).forEach { n -> repeat(n) { upload("091200009${60 + n}", "Entry $it", false) } }
            val mine = upload("09120000904", "Contest voice", false)
            CutDriver.openTile(activity, R.id.container_ugc, R.id.ugcFragment)
            val home = CutDriver.current(activity).view(R.id.rv_ugc_home) as RecyclerView
            click(CutDriver.row(home, 1))
            // The campaign card starts an ACTION_VIEW intent on the application; Robolectric only
            // records it.
            waitUntil { shadowOf(activity.application).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            val link = shadowOf(activity.application).nextStartedActivity
            // The recorded link is delivered back to the activity by hand, since Robolectric
            // doesn't route started activities.
            main.onActivity { it.onNewIntent(link) }
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.campaignFragment }
            val campaign = CutDriver.current(activity)
            waitUntil { (campaign.view(R.id.tv_campaign_title) as TextView).text.toString() == "Voice contest" }
            val rank = backend.campaignUsers().single { it["user"] == mine.owner.id }["rank"]
            // The "your rank" field shows this user's rank as the backend's campaign users report
            // it.
            assertEquals("$rank", (campaign.view(R.id.tv_your_rank) as TextView).text.toString())
            val users = campaign.view(R.id.rv_users) as RecyclerView
            // The first page shows the top five plus one extra row, the last one, which holds the
            // "more" button.
            waitUntil { users.adapter?.itemCount == backend.campaignUsers().take(5).size + 1 }
            click(CutDriver.row(users, users.adapter!!.itemCount - 1).findViewById(R.id.tv_more))
            // After "more", the list holds every campaign user the backend reports.
            waitUntil { users.adapter?.itemCount == backend.campaignUsers().size }
            // only the top three show a cup: a recycled row kept the cup of the rank it showed before
            val cups = (0 until users.adapter!!.itemCount).map { i ->
                CutDriver.row(users, i).let { row -> row.findViewById<TextView>(R.id.tv_rank).text.toString().toInt() to
                    row.findViewById<ImageView>(R.id.iv_rank).let { it.isShown && it.drawable != null } }
            }
            // Each row's cup must be shown with a drawable exactly when its rank is 1 to 3,
            // checked on every row.
            assertEquals(cups.map { (rank, _) -> rank to (rank <= 3) }, cups)
        }
    }

    @Test
    fun aVoiceBeyondTheUploadLimitIsRefusedWithTheServersMessage() {
        AppDriver.loginFromLauncher("09120000905").use { main ->
            val activity = main.activity()
            // Five earlier uploads put this user at the server's limit before recording starts.
            repeat(5) { upload("09120000905", "Voice $it", false) }
            openRecorder(activity)
            CutDriver.cut(activity, CutDriver.record(activity, 12.0)) { cutActivity, screen ->
                click(nameSheet(cutActivity, screen, "One more").view(R.id.btn_send))
                // The server's refusal opens a custom bottom sheet in the cut activity's nav host,
                // and the sheet shows the server's message.
                waitUntil { AppDriver.destination(cutActivity, R.id.cut_nav_host) == R.id.customBottomSheetDialogFragment }
                val refusal = AppDriver.shownDialog(cutActivity, R.id.cut_nav_host)!!
                assertEquals("You have used all your uploads.", (refusal.view(R.id.tv_description) as TextView).text.toString())
                click(refusal.view(R.id.dialog_custom_submit_text_view))
                // Confirming the refusal closes the cut activity.
                waitUntil { cutActivity.isFinishing }
            }
            // Still only the five uploads made beforehand: the refused one was not stored.
            assertEquals(5, backend.ugcs.values.count { it.owner.phone == "9120000905" })
        }
    }
}
