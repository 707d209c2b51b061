/*
 * Robolectric journeys for the cut screen, where a stretch of a song's audio is chosen and bought
 * as a ringback tone. bindPlayer hands the app a real SongPlayerService, so picking a song loads
 * it into the player. openCutOfSong walks from the music home, through the full player and its
 * tone list, to the create button. It returns the intent that the app started for a result.
 * CutDriver.cut launches CutActivity with that intent, runs the journey's steps on the cut screen
 * and passes the result back. Times on the screen are "mm:ss" strings, and they are compared as
 * strings.
 */
package galbezo.ir.app.journey.presentation.cut

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.player.service.SongPlayerService
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A cut of a song's audio, its start and end chosen on the cut screen, bought as a tone; the cut length rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class CutTest {
    companion object {
        /**
         * Only reads the shared backend, so its first-access setup happens once, before any
         * journey runs.
         */
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * Reads the text of the TextView with this id on the screen.
     */
    private fun text(screen: Fragment, id: Int) = (screen.view(id) as TextView).text.toString()

    /**
     * Searches the views depth-first and returns the first TextView whose whole text equals the
     * given text, or null if none does.
     */
    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Robolectric binds no service: the song player service is made for real and handed to the app's bind. */
    private fun bindPlayer() {
        val app = RuntimeEnvironment.getApplication()
        // The service is created by Robolectric's service controller, and the binder from its
        // onBind is registered for the service's component. The app's bindService then receives
        // that binder.
        val service = Robolectric.buildService(SongPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SongPlayerService::class.java), service.onBind(Intent()))
    }

    /** From the music home: the song's full player, its tone list, and the tone list's "make a tone" button. */
    private fun openCutOfSong(activity: MainActivity, title: String): Intent {
        waitUntil { find(activity.window.decorView, title) != null }
        var song = find(activity.window.decorView, title)!!
        // Climbs from the title up to the nearest ancestor with a click listener, which is the row
        // that starts the song.
        while (!song.hasOnClickListeners()) song = song.parent as View
        click(song)
        // The song has to be loaded into the player before the mini player container opens the
        // full player.
        waitUntil { activity.songPlayerViewModel.getSong() != null }
        click(activity.findViewById(R.id.main_player_container))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicPlayerDialogFragment }
        val player = AppDriver.shownDialog(activity, R.id.main_nav_host)!!
        // The tones button gets its listener only after the song is loaded; a click made before
        // that would do nothing.
        waitUntil { player.view(R.id.frame_tones).hasOnClickListeners() }
        click(player.view(R.id.frame_tones))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicToneListDialogFragment }
        click(AppDriver.shownDialog(activity, R.id.main_nav_host)!!.view(R.id.fab_create_tone))
        // Robolectric records the started-for-result intent but does not start it; CutDriver.cut
        // launches it.
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    @Test
    fun aSongsCutBetweenTheChosenStartAndEndIsBoughtAsATone() {
        val phone = "09120000921"
        bindPlayer()
        AppDriver.loginFromLauncher(phone).use { main ->
            val activity = main.activity()
            // The user is marked paid on the server after logging in and before the purchase flow.
            TestServers.backend.markPaid(phone)
            CutDriver.cut(activity, openCutOfSong(activity, "Morning Road")) { cut, screen ->
                assertEquals("00:00" to "00:35", text(screen, R.id.cut_passed_time_text_view) to text(screen, R.id.cut_total_time_text_view))
                // Two steps forward on the start and one step back on the end narrow the cut from
                // both sides.
                repeat(2) { click(screen.view(R.id.plus_start_position_image_view)) }
                click(screen.view(R.id.minus_end_position_image_view))
                // The resulting start and end are read as shown, for comparison with the server's
                // tone.
                val (start, end) = text(screen, R.id.cut_passed_time_text_view) to text(screen, R.id.cut_total_time_text_view)
                click(screen.view(R.id.cut_create_pishvaz_text_view))
                waitUntil { AppDriver.destination(cut, R.id.cut_nav_host) == R.id.tonePurchaseBottomSheet }
                click(AppDriver.shownDialog(cut, R.id.cut_nav_host)!!.view(R.id.container_all_contacts))
                waitUntil { AppDriver.destination(cut, R.id.cut_nav_host) == R.id.purchaseConfirmBottomSheet }
                click(AppDriver.shownDialog(cut, R.id.cut_nav_host)!!.view(R.id.btn_confirm))
                // The activity finishing marks the purchase as done, and CutDriver.cut then passes
                // the result back.
                waitUntil { cut.isFinishing }
                // The server stores the owner's number without its leading zero, so the lookup
                // uses "9120000921".
                val tone = TestServers.backend.tones.values.single { it.owner?.phone == "9120000921" }
                // The tone's song is 1, its start and end equal the strings shown on screen, and
                // the user's purchase item id is the tone's id.
                assertEquals(listOf(1, start, end, listOf(tone.id)), listOf(tone.song, tone.start, tone.end, tone.owner!!.purchases.map { it["item_id"] }))
                // Fixed-width "mm:ss" strings compare like times: for example, "00:02" > "00:00"
                // and "00:34" < "00:35".
                assertTrue(start > "00:00" && end < "00:35")
            }
        }
    }

    @Test
    fun aSongListsIntentOpensTheCutScreenOnTheSong() {
        bindPlayer()
        AppDriver.loginFromLauncher("09120000923").use { main ->
            val activity = main.activity()
            waitUntil { find(activity.window.decorView, "Morning Road") != null }
            var row = find(activity.window.decorView, "Morning Road")!!
            while (!row.hasOnClickListeners()) row = row.parent as View
            click(row)
            waitUntil { activity.songPlayerViewModel.getSong() != null }
            // The cut screen is started directly from the playing song's intent, without going
            // through the tone list.
            CutDriver.cut(activity, CutActivity.startWithUrl(activity, activity.songPlayerViewModel.getSong()!!)) { cut, screen ->
                assertEquals(R.id.cutFragment, AppDriver.destination(cut, R.id.cut_nav_host))
                assertEquals("00:00" to "00:35", text(screen, R.id.cut_passed_time_text_view) to text(screen, R.id.cut_total_time_text_view))
            }
        }
    }

    @Test
    fun aCutLongerThanThirtyFiveOrShorterThanTenSecondsIsRefused() {
        bindPlayer()
        AppDriver.loginFromLauncher("09120000922").use { main ->
            val activity = main.activity()
            CutDriver.cut(activity, openCutOfSong(activity, "Morning Road")) { cut, screen ->
                while (text(screen, R.id.cut_total_time_text_view) <= "00:35") click(screen.view(R.id.plus_end_position_image_view))
                click(screen.view(R.id.cut_create_pishvaz_text_view))
                // A cut that is too long is refused with the "choose a shorter duration" snackbar.
                waitUntil { CutDriver.snack(cut) == cut.getString(R.string.choose_a_shorter_duration) }
                // Then moves the end back until the total falls below "00:10", for example
                // "00:09".
                while (text(screen, R.id.cut_total_time_text_view) >= "00:10") click(screen.view(R.id.minus_end_position_image_view))
                click(screen.view(R.id.cut_create_pishvaz_text_view))
                waitUntil { CutDriver.snack(cut) == cut.getString(R.string.choose_a_longer_duration) }
                // Both refusals leave the user on the cut screen.
                assertEquals(R.id.cutFragment, AppDriver.destination(cut, R.id.cut_nav_host))
            }
        }
    }

    @Test
    fun aSongWhoseFileTheServerLacksEndsTheWaitWithAnError() {
        AppDriver.loginFromLauncher("09120000924").use { main ->
            val song = Song(id = 1, name = "Morning Road").apply { source = "${TestServers.backend.baseUrl}media/none/1.wav" }
            // soundLoads is false, so the driver does not wait for a waveform that never arrives.
            CutDriver.cut(main.activity(), CutActivity.startWithUrl(main.activity(), song), soundLoads = false) { cut, screen ->
                waitUntil { CutDriver.snack(cut) != null }
                // The snackbar shows the same message as an ErrorModel with status BAD_RESPONSE.
                assertEquals(ErrorModel(errorStatus = ErrorModel.ErrorStatus.BAD_RESPONSE).getErrorMessage(), CutDriver.snack(cut))
                // The loading layer is hidden again, so the wait has ended.
                assertEquals(View.GONE, screen.view(R.id.include_layout_loading).visibility)
            }
        }
    }
}
