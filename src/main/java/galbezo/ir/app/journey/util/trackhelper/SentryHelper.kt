/*
 * Sets up crash reporting and tags later events with the signed-in user. initSentry configures the
 * SDK with ANR detection, automatic breadcrumbs, a release name and a filter that drops
 * debug-level events. setUserInSentry attaches a user built from the numeric id and mobile number
 * to events sent after it.
 */
package galbezo.ir.app.journey.util.trackhelper

import android.content.Context
import android.util.Log
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User
import ritm.center.core.util.ServerSettings

object SentryHelper {

    fun initSentry(context: Context) {
        SentryAndroid.init(context) { options: SentryAndroidOptions ->
            options.isAnrEnabled = true
            // ANR reports are raised in release builds but not while debugging.
            options.isAnrReportInDebug = false
            options.enableAllAutoBreadcrumbs(true)
            // The release name is the package name plus a fixed suffix, so events group per app
            // id.
            options.release = context.packageName + "@4.1.4-m"
            // The crash server: the manifest's DSN, unless the run names another (ServerSettings)
            options.dsn = ServerSettings.url("sentry", options.dsn.orEmpty())
            // Frames from the Sentry SDK itself are not marked as in-app in stack traces.
            options.addInAppExclude("io.sentry")

            // Drop debug-level events
            options.setBeforeSend { event: SentryEvent, _ ->
                if (SentryLevel.DEBUG == event.level) {
                    // Returning null from beforeSend discards the event instead of sending it.
                    return@setBeforeSend null
                } else {
                    return@setBeforeSend event
                }
            }
        }
    }


    fun setUserInSentry(userId: Int, mobile: String, token: String?) {
        Log.d(
            "Sentry",
            "setUserInSentry() called with: userId = $userId, mobile = $mobile"
        )


        // Sentry takes the id as a string, and the mobile number is used as the username.
        val user = User().apply {
            id = userId.toString()
            username = mobile
        }

        Sentry.setUser(user)

    }
}
