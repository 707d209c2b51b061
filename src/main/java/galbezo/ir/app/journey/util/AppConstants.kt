package galbezo.ir.app.journey.util

object AppConstants {
    /**
     * The app's own web hosts. A link to one of them is opened by this app, not by a browser.
     */
    val HOST_NAME = listOf("app-host.example", "tones.example")
}
