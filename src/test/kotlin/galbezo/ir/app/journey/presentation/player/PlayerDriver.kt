package galbezo.ir.app.journey.presentation.player

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helpers of the player, downloads and radio part. */
object PlayerDriver {
    /** Robolectric binds no service by itself: the service is created for real and handed to every bind, as the system does. */
    fun <S : Service> bindRealService(cls: Class<S>): S {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.buildService(cls).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, cls), service.onBind(Intent(app, cls)))
        return service
    }

    /** The first view under [root] showing [text]. */
    fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row that shows [text] (its nearest clickable parent). */
    fun tapText(root: View, text: String) {
        waitUntil { findText(root, text) != null }
        var v = findText(root, text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        AppDriver.click(v)
    }

    /** The dialog shown by the main nav host whose class is [cls], once it shows. */
    fun <F> sheet(activity: FragmentActivity, cls: Class<F>): F {
        waitUntil { cls.isInstance(AppDriver.shownDialog(activity, R.id.main_nav_host)) }
        @Suppress("UNCHECKED_CAST") return AppDriver.shownDialog(activity, R.id.main_nav_host) as F
    }

    fun dump(v: View, d: String = "") {
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else ""
        println("$d${v.javaClass.simpleName} $id ${(v as? TextView)?.text ?: ""} ${v.width}x${v.height} vis=${v.visibility}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d  ")
    }
}
