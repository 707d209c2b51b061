package galbezo.ir.app.journey

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.splash.SplashActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import java.lang.ref.WeakReference
import java.time.Duration
import me.toptas.fancyshowcase.FancyShowCaseView

/** Drives the app the way a user does, from its launcher activity. */
object AppDriver {
    const val PHONE = "09121234567"

    fun <A : FragmentActivity> ActivityScenario<A>.activity(): A {
        var a: A? = null
        onActivity { a = it }
        return a!!
    }

    /** The current destination id of the NavHostFragment in [hostId] of [activity]. */
    fun destination(activity: FragmentActivity, hostId: Int): Int? =
        (activity.supportFragmentManager.findFragmentById(hostId) as? NavHostFragment)?.navController?.currentDestination?.id

    /** The topmost dialog fragment shown by the nav host in [hostId], if any. */
    fun shownDialog(activity: FragmentActivity, hostId: Int): DialogFragment? =
        (activity.supportFragmentManager.findFragmentById(hostId) as? NavHostFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.lastOrNull { it.dialog?.isShowing == true }

    fun Fragment.view(id: Int): View = requireView().findViewById(id)
        ?: (this as? DialogFragment)?.dialog?.findViewById(id) ?: error("no view ${resources.getResourceEntryName(id)}")

    /** A tap, a second after the last one: the app drops taps that come within a second of another (SafeClickListener). */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    fun type(view: View, text: String) { (view as EditText).setText(text) }

    private var deviceApp = WeakReference<Application>(null)

    /**
     * WorkManager as on a device, once for each test's application. Robolectric leaves the application's processName
     * null, so WorkManager takes the app for a secondary process and runs no work; its active network has no
     * capabilities, so work that needs a network never runs; and WorkManager's instance is static, so a test would get the
     * one an earlier test made for its own application. A test whose work must run calls it in a `@Before` (before a player
     * service is bound: the service takes WorkManager), and [forgetWorkManager] in an `@After`, so later tests get no
     * WorkManager that still runs the work of this test's application.
     */
    fun deviceWorkManager() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (deviceApp.get() === app) return
        deviceApp = WeakReference(app)
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps.also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        forgetWorkManager()
    }

    /** The next WorkManager.getInstance makes a new one for the application of its own test. */
    fun forgetWorkManager() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * From the launcher to the main screen as a new user: the onboarding's register button opens the login sheet; the
     * phone number is sent, the code the server "sent by SMS" is typed, and the app opens MainActivity.
     */
    fun loginFromLauncher(phone: String = PHONE): ActivityScenario<MainActivity> {
        val splash = ActivityScenario.launch(SplashActivity::class.java)
        val activity = splash.activity()
        waitUntil { destination(activity, R.id.splash_nav_host) == R.id.onBoardingFragment }
        val sheet = loginSheet(activity, R.id.splash_nav_host) { click(activity.findViewById(R.id.onboarding_ugc_register_button)) }
        sendPhone(sheet, phone)
        type(sheet.view(R.id.et_verification_code), TestServers.backend.smsCode(phone)!!)
        return mainFrom(activity).also { splash.close() }
    }

    /** The login sheet that [tap] opens in the nav host [hostId] of [activity]. */
    fun loginSheet(activity: FragmentActivity, hostId: Int, tap: () -> Unit): DialogFragment {
        tap()
        waitUntil { shownDialog(activity, hostId) is LoginBottomSheetDialogFragment }
        return shownDialog(activity, hostId)!!
    }

    /** Types [phone] in the login [sheet] and sends it; returns once the sheet asks for the code the server "sent by SMS". */
    fun sendPhone(sheet: DialogFragment, phone: String) {
        type(sheet.view(R.id.et_phone_number), phone)
        click(sheet.view(R.id.login_phone_register_button))
        // The code is typed once the sheet shows the code field, as a user would: the server keeps the code before the app has its answer.
        waitUntil { TestServers.backend.smsCode(phone) != null && sheet.view(R.id.et_verification_code).isShown }
    }

    /** The texts [root] shows, top to bottom (shown views with text). */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown view under [root] with the text [text] (through its nearest parent that takes taps). */
    fun tapText(root: View, text: String) {
        fun find(v: View): View? = if (v.isShown && v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view: View? = null
        waitUntil { view = find(root); view != null }
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        click(view!!)
    }

    /** Taps through the first-run tour of the main screen's tabs, closing each of its overlays as a user does. */
    fun finishTour(activity: Activity) {
        val decor = activity.window.decorView as ViewGroup
        fun overlay() = (0 until decor.childCount).map { decor.getChildAt(it) }.lastOrNull { it is FancyShowCaseView }
        waitUntil { overlay() != null }
        while (true) click(overlay() ?: break)
    }

    /**
     * The MainActivity that [activity] started, launched the way the system would. The intent is taken off the list of
     * started activities (one list for the whole application), so a later launch waits for its own.
     */
    fun mainFrom(activity: Activity): ActivityScenario<MainActivity> {
        waitUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        return ActivityScenario.launch(shadowOf(activity).nextStartedActivity)
    }
}
