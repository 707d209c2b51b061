package galbezo.ir.app.journey

import android.os.Looper
import backend.Backend
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in, started once per test JVM, and every server setting of the app pointed at it; the analytics SDK
 * gets a key made here (it refuses the code's placeholder).
 */
object TestServers {
    val backend: Backend by lazy {
        System.setProperty("key.appmetrica", java.util.UUID.randomUUID().toString())
        Backend().start(0).also { b ->
            val base = b.baseUrl
            mapOf(
                "backend" to base, "radio" to "${base}radio/", "push" to "${base}push/", "player" to "${base}player/",
                "stream" to "${base}stream/", "logger" to "${base}logger/", "pishvaz" to "${base}pishvaz/",
                "isp" to "${base}isp/api/v1/ip-info/", "about" to "${base}about/pages/about-us/", "galnetor" to "${base}galnetor/"
            ).forEach { (name, url) -> System.setProperty("server.$name", url) }
        }
    }
}

/**
 * Runs the main looper until [condition] holds, letting background work (network, database) finish in between. The time
 * allowed is generous: on a slow machine (CI) the app's work and its background threads take several times longer.
 */
fun waitUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
        Thread.sleep(20)
    }
}
