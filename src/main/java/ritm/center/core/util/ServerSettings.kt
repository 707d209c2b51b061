package ritm.center.core.util

/**
 * Where each server the app calls lives, and the keys its SDKs are given. The app reads every base URL, fixed URL and SDK
 * key here: a system property `server.<name>` (or `key.<name>`) replaces the value the code gives, so a run or a test can
 * point the app at servers on this machine and give an SDK a key of its own.
 */
object ServerSettings {
    @JvmStatic
    fun url(name: String, default: String): String = System.getProperty("server.$name") ?: default

    @JvmStatic
    fun key(name: String, default: String): String = System.getProperty("key.$name") ?: default
}
