/*
 * Fixed header name and value pairs that the interceptors add, in declaration order, to each
 * request they handle.
 */
package galbezo.ir.app.journey.di.data

import android.os.Build

enum class CoreHeaders(
    val key: String,
    val value: String
) {
    ContentType("Content-Type", "application/json"),
    Accept("Accept", "application/json"),
    AcceptLanguage("Accept-Language", "fa-ir"),
    UserPlatform("x-user-platform", "1"),
    UserApplication("X-USER-APPLICATION", "2"),
    Source("x-source", "jywfli"),
    /**
     * Built once, when the enum is first loaded, from the device's manufacturer, model and Android
     * release.
     */
    UserAgent(
        "User-Agent",
        "4.1.4-m;${Build.MANUFACTURER};${Build.MODEL};Android-${Build.VERSION.RELEASE}"
    )
}
