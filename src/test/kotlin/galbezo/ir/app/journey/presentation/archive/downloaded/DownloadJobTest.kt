/*
 * Robolectric journeys for downloads: a paid user's download, the stored file, playing it back,
 * and pausing, resuming or cancelling downloads in the queue. The system download manager and
 * audio track are shadowed, and a journey finishes the pending system downloads itself through
 * PlayerDriver.completeSystemDownloads. downloadTheFirstSong returns the scenario, activity and
 * full-player fragment as a triple. The journey destructures this triple and closes the scenario
 * with use. playAgainFromDownloaded is called after that, to start song 1 again from the
 * Downloaded list. Both journeys that download a song first switch to song 2, so the check
 * afterwards sees a fresh start of song 1 and not the song already loaded.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkManager
import com.android.downloader.domain.model.DownloadStatus
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.archive.ArchiveDriver
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.player.music.MusicPlayerDialogFragment
import galbezo.ir.app.journey.presentation.player.DeviceAudioTrack
import galbezo.ir.app.journey.presentation.player.PlayerDriver
import galbezo.ir.app.journey.presentation.player.PlayerDriver.tapText
import galbezo.ir.app.journey.presentation.player.PlayerDriver.waitTicking
import galbezo.ir.app.journey.presentation.player.SystemDownloadManager
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * A paid user downloads a song; it is stored encrypted, listed in Downloaded and played from the file while the
 * subscription lasts, from the server after.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = ArchiveDriver.TALL, shadows = [SystemDownloadManager::class, DeviceAudioTrack::class])
class DownloadJobTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * Runs after every journey, including failing ones, so a playing service never leaks into the
     * next journey.
     */
    @After fun stopBackground() = PlayerDriver.stopBackground()

    /** Opens the full player on song 1 for [phone], a paid user, and downloads the song there. */
    private fun downloadTheFirstSong(phone: String): Triple<ActivityScenario<MainActivity>, MainActivity, MusicPlayerDialogFragment> {
        // The server marks the number paid before the player is opened for it.
        TestServers.backend.markPaid(phone)
        val opened = PlayerDriver.openFullPlayer(phone)
        val full = opened.third
        waitUntil { full.view(R.id.iv_download).isShown }
        AppDriver.click(full.view(R.id.iv_download))
        // Downloads finish only when the shadowed system manager is told to complete them; the
        // wait ticks until at least one download has completed.
        waitTicking { PlayerDriver.completeSystemDownloads() > 0 }
        // The download animation appearing shows that the app has handled the finished download.
        waitTicking { full.view(R.id.animation_download).isShown }
        // The caller owns the returned scenario and must close it.
        return opened
    }

    /** Another song plays meanwhile; the downloaded one is then started from Downloaded. */
    private fun playAgainFromDownloaded(activity: MainActivity, full: MusicPlayerDialogFragment) {
        // Moving to song 2 first means that tapping song 1 later starts it anew, rather than
        // finding it already loaded.
        AppDriver.click(full.view(R.id.iv_next))
        waitUntil { activity.songPlayerViewModel.getSong()?.songId == 2 }
        // The full player is closed first, so the bottom tab for the archive can be reached.
        AppDriver.click(full.view(R.id.iv_back))
        AppDriver.click(activity.findViewById(R.id.archiveFragment))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.archiveFragment }
        AppDriver.click(activity.findViewById(R.id.container_downloads))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.downloadedFragment }
        // The tap is limited to the Downloaded screen's own nav host, so the song's title
        // elsewhere on screen is not hit.
        tapText(activity.findViewById(R.id.downloaded_nav_host), "Morning Road")
    }

    @Test
    fun songDownloadedFromThePlayerIsListedAndPlaysFromTheFile() {
        val (main, activity, full) = downloadTheFirstSong("09120000620")
        main.use {
            // The download record is looked up by song id 1 and the logged-in user's id. The !!
            // makes the journey fail if there is no record.
            val file = activity.downloadManager.getDownloadFile(1, activity.devicePreference.userId)!!
            assertEquals(DownloadStatus.Completed, file.downloadStatus)
            val stored = File(file.filePath!!).readBytes()
            // A plain WAV file starts with the four bytes "RIFF", so a stored file that begins
            // that way was not encrypted.
            assertFalse("stored as the plain WAV", String(stored, 0, 4) == "RIFF")

            playAgainFromDownloaded(activity, full)
            // Waits until song 1 is playing and is marked as downloaded.
            waitTicking { activity.songPlayerViewModel.getSong()?.let { it.songId == 1 && it.isDownloaded } == true }
            // A source that starts with "/" is a local file path, not a server URL.
            assertTrue(activity.songPlayerViewModel.getSong()!!.source!!.startsWith("/"))
        }
    }

    @Test
    fun onceTheSubscriptionHasRunOutADownloadedSongPlaysFromTheServerLink() {
        val (main, activity, full) = downloadTheFirstSong("09120000670")
        main.use {
            // The subscription runs out at the server, and in the end date the app stored from it.
            synchronized(TestServers.backend) { TestServers.backend.user("09120000670").apply { paidUntil = 0; subs.clear() } }
            // The stored expiry is set 1 ms in the past, so the app treats the subscription as
            // over without waiting.
            activity.devicePreference.subscriptionExpireTimestamp = System.currentTimeMillis() - 1
            playAgainFromDownloaded(activity, full)
            // The subscription error banner is shown as soon as the downloaded song is tapped.
            assertTrue(activity.findViewById<View>(R.id.container_subscription_error).isShown)
            waitTicking { activity.songPlayerViewModel.getSong()?.let { it.songId == 1 && it.source != null } == true }
            val source = activity.songPlayerViewModel.getSong()!!.source!!
            // The source must start with the backend's base URL, so the song is streamed from the
            // server. The source is passed as the assertion's message, so a failure shows what was
            // used.
            assertTrue(source, source.startsWith(TestServers.backend.baseUrl))
        }
    }

    @Test
    fun runningDownloadIsPausedAndResumedAndAQueuedOneRemovedInDownloading() {
        TestServers.backend.markPaid("09120000660")
        val (main, activity, full) = PlayerDriver.openFullPlayer("09120000660")
        main.use {
            val user = activity.devicePreference.userId
            // Returns null when the user has no download record for that song; this is how the
            // cancelled song 2 is later checked.
            fun status(id: Int) = activity.downloadManager.getDownloadFile(id, user)?.downloadStatus
            waitUntil { full.view(R.id.iv_download).isShown }
            AppDriver.click(full.view(R.id.iv_download))
            // The download stays in Downloading, because no system download is completed until
            // near the end of the journey.
            waitTicking { status(1) == DownloadStatus.Downloading }
            AppDriver.click(full.view(R.id.iv_next))
            waitUntil { activity.songPlayerViewModel.getSong()?.songId == 2 && full.view(R.id.iv_download).isShown }
            AppDriver.click(full.view(R.id.iv_download))
            // While song 1 is still running, the second download waits as Enqueued.
            waitTicking { status(2) == DownloadStatus.Enqueued }
            AppDriver.click(full.view(R.id.iv_back))
            AppDriver.click(activity.findViewById(R.id.archiveFragment))
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.archiveFragment }
            AppDriver.click(activity.findViewById(R.id.container_downloads))
            // the downloading tab opens by itself: the running song's row, then the queued one
            val list = { activity.findViewById<RecyclerView>(R.id.rv_queue_list) }
            // Scrolls to the position and lets frames run until its view holder is bound, then
            // returns the first view in that row with the given id.
            fun row(at: Int, id: Int): View {
                list().scrollToPosition(at)
                ArchiveDriver.frames { list().findViewHolderForAdapterPosition(at) != null }
                return ArchiveDriver.views(list().findViewHolderForAdapterPosition(at)!!.itemView).first { it.id == id }
            }
            // Row 0 is the running song 1 and row 1 is the queued song 2.
            ArchiveDriver.frames { list()?.adapter?.itemCount == 2 }
            // Pauses the running download.
            AppDriver.click(row(0, R.id.btn_pause_retry))
            // paused once its worker has stopped too (the app cancels it after marking the file paused): a resume before
            // that would be kept out by the worker that is being cancelled
            fun working() = WorkManager.getInstance(activity).getWorkInfosByTag("DownloadWorker").get().any { !it.state.isFinished }
            waitTicking { status(1) == DownloadStatus.Paused && !working() }
            // the pause holds: a worker left running would put the file back within its next poll and 2 s more
            val later = System.currentTimeMillis() + 4_000
            waitTicking { System.currentTimeMillis() > later }
            // Four seconds after the worker stopped, the record still reads Paused.
            assertEquals(DownloadStatus.Paused, status(1))
            // The paused row's button now shows the retry text.
            assertEquals(activity.getString(R.string.retry), (row(0, R.id.btn_pause_retry) as TextView).text)
            // The same button resumes the download.
            AppDriver.click(row(0, R.id.btn_pause_retry))
            waitTicking { status(1) == DownloadStatus.Downloading }
            // Cancelling the queued row removes it from the list.
            AppDriver.click(row(1, R.id.container_cancel_download))
            ArchiveDriver.frames { list().adapter!!.itemCount == 1 }
            // Cancelling deletes song 2's record altogether rather than marking it, so status
            // returns null.
            assertEquals(null, status(2))
            // Once the resumed system download is completed, song 1's record moves on to
            // Completed.
            waitTicking { PlayerDriver.completeSystemDownloads() > 0 }
            waitTicking { status(1) == DownloadStatus.Completed }
        }
    }
}
