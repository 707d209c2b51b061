package galbezo.ir.app.journey

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.presentation.changelog.ChangelogBottomSheetFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the program; not a test (the normal test run leaves it out). The backend stand-in starts, Robolectric launches
 * SplashActivity, and the app runs its own flow to the main screen as a new user goes through it: onboarding, the login
 * sheet with the phone number and the code the stand-in "sent by SMS", the tour of the tabs and the changelog. Then it
 * prints what the screen shows and saves a picture of it as target/program-start.png.
 *
 *     mvn -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ProgramStart {
    companion object {
        @BeforeClass @JvmStatic fun servers() { println("Backend stand-in: ${TestServers.backend.baseUrl}") }
    }

    @Test
    fun start() {
        AppDriver.loginFromLauncher().use { main ->
            val activity = main.activity()
            AppDriver.finishTour(activity)
            waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) is ChangelogBottomSheetFragment }
            AppDriver.click(AppDriver.shownDialog(activity, R.id.main_nav_host)!!.view(R.id.btn_got_it))
            val home = activity.findViewById<RecyclerView>(R.id.rv_music_home)
            waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) == null && (home.adapter?.itemCount ?: 0) > 0 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val screen = activity.window.decorView
            val place = activity.resources.getResourceEntryName(AppDriver.destination(activity, R.id.main_nav_host)!!)
            println("The program shows ${activity.javaClass.simpleName}, $place:")
            AppDriver.texts(screen).forEach { println("  $it") }
            val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(picture))
            val file = File("target/program-start.png").absoluteFile
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture of the screen: $file")
        }
    }

}
