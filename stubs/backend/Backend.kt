/*
 * STAND-IN, NOT THE REAL SERVICE: a small working replacement for every server the app calls (their hosts, all *.example,
 * are out of reach here), for tests and local runs. One HTTP server on 127.0.0.1, one port, all state in memory, the
 * catalog read from a data file (stubs/backend/catalog.json by default, relative to the working directory). Answers are
 * computed from that state, in the shapes of the app's Moshi models; `next` links point back here; errors are
 * {"detail": "..."} (ApiErrorHandle reads the first key). Nobody can pay here: buying a package or a tone answers 403, the
 * app's no-subscription case, unless a test has called markPaid.
 *
 * Base URL per interface (each base URL setting points at http://127.0.0.1:PORT/<prefix>):
 *   /          APIService and AuthService (base_retrofit, auth_retrofit)
 *   /push/     PushService (PushModule)
 *   /player/   PlayerApi (com.android.player PlayerModule)
 *   /radio/    RadioService (radio_retrofit)
 *   /stream/   StreamApi (StreamModule); its one path starts with "/", so Retrofit drops the prefix: answered at / too
 *   /logger/   LoggerService (LoggerModule)
 *   /pishvaz/  PishvazService (LoggerModule)
 *   /isp/      the ISP detector GetNetworkDescriptionUseCase calls by @Url: /isp/api/v1/ip-info/ (any path under /isp/)
 *   /about/    the page AboutDialogFragment opens: /about/pages/about-us/ (any path under /about/)
 *   /sentry/   the crash reporter's server (Sentry DSN http://key@127.0.0.1:PORT/sentry/1): envelopes at /sentry/api/1/envelope/
 * Its own paths: /media/ (audio, video and images it makes), /s/ (public share pages), /yelloname/ (web login page).
 * The stations' live streams (the ICY protocol) come from a second port, RadioHost in Radio.kt.
 *
 * Test API: Backend(catalogPath).start(port) (0 = a free port) and stop(), baseUrl, smsCode(phone),
 * expireAccessToken(phone), markPaid(phone), release(latest, minimum), operator(ispName), down (for tests only: nothing in the
 * server calls them).
 * Start command: main(args) with args [port [catalogPath]].
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

typealias J = Map<String, Any?>

class Http(val code: Int, msg: String) : Exception(msg)
class Raw(val code: Int, val bytes: ByteArray, val type: String = "application/json", val headers: Map<String, String> = emptyMap())

class User(val id: Int, val phone: String) {
    var nick: String? = null; var gender: Boolean? = null; var birthday: String? = null; var province: Int? = null
    var paidUntil = 0L
    val device = UUID.randomUUID().toString()
    val likes = mutableSetOf<String>()                       // "song:3", "tone:2", "playlist:1" (= followed) ...
    val recent = mutableListOf<Pair<Int, Long>>()            // song id, when the app first logged listening to it
    val purchases = mutableListOf<MutableMap<String, Any?>>() // RbtPurchase fields + "group" and "kind"
    val subs = mutableListOf<J>()                            // Subscription
    val templates = mutableSetOf<Int>()                      // active template tone ids
    val fcm = mutableSetOf<String>()
}

class Playlist(val id: Int, var name: String, val owner: User?, val type: Int, val songs: MutableList<Int>,
               var public: Boolean, val description: String?, val premium: Boolean) { val followers = mutableSetOf<Int>() }

class Tone(val id: Int, val song: Int?, val start: String?, val end: String?, val code: Int, val price: Int,
           val owner: User? = null, val ugc: Ugc? = null, val created: Long = 0)

class Ugc(val id: Int, val owner: User, val title: String, val file: ByteArray, val start: String?, val end: String?,
          val description: String?, val ownership: Int, val group: Int?, val created: Long) { var tone: Tone? = null }

class Group(val id: Int, val owner: User, var name: String, var members: List<J>, var avatar: J?) { var enabled = true }

class Session(val id: String, val user: User?, val kind: String, val item: Int) { val logs = mutableListOf<Any?>() }

class Route(val group: String, val method: String, val segs: List<String>, val h: Req.(List<String>) -> Any?)

class Req(val b: Backend, val ex: HttpExchange) {
    val path: String = ex.requestURI.rawPath
    val query = form(ex.requestURI.rawQuery)
    val body: ByteArray = ex.requestBody.readBytes()
    private val text = String(body).trim()
    val json: Any? by lazy { if (text.startsWith("{") || text.startsWith("[")) b.gson.fromJson(text, Any::class.java) else null }
    /** Multipart parts by name: (filename, bytes). */
    val parts: Map<String, Pair<String?, ByteArray>> by lazy { multipart(body, ex.requestHeaders.getFirst("Content-Type")) }
    private val fields: Map<String, String> by lazy {
        if (text.startsWith("--")) parts.mapValues { String(it.value.second) }
        else if (json != null) (json as? Map<*, *>)?.entries?.filter { it.value != null }?.associate { (k, v) -> "$k" to (if (v is Number) "${v.toLong()}" else "$v") } ?: emptyMap()
        else form(text)
    }
    fun arg(k: String): String? = query[k] ?: fields[k]
    fun user(): User = b.auth(this, true)!!
    fun userOrNull(): User? = b.auth(this, false)

    /** A page of [all] (`?page=n`, [size] a page) whose next/previous links point back at this path. */
    fun page(all: List<Any?>, size: Int = 10): J {
        val p = (query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        fun link(n: Int) = b.baseUrl + path.trimStart('/') + "?" +
            (query - "page" + ("page" to "$n")).entries.joinToString("&") { "${enc(it.key)}=${enc(it.value)}" }
        return mapOf("count" to all.size, "next" to if (p * size < all.size) link(p + 1) else null,
            "previous" to if (p > 1) link(p - 1) else null, "results" to all.drop((p - 1) * size).take(size))
    }
}

internal fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")
internal fun form(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }
    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

private fun multipart(body: ByteArray, type: String?): Map<String, Pair<String?, ByteArray>> {
    val text = String(body, Charsets.ISO_8859_1)   // one char a byte, so indexes are byte offsets
    val boundary = type?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: text.substringBefore("\r\n").removePrefix("--")
    return text.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        name to (Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) to data.toByteArray(Charsets.ISO_8859_1))
    }.toMap()
}

class Backend(val catalogPath: String = "stubs/backend/catalog.json") {
    val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()!!
    @Suppress("UNCHECKED_CAST")
    val cat = gson.fromJson(File(catalogPath).readText(), Map::class.java) as J
    private var server: HttpServer? = null
    private var pool: java.util.concurrent.ExecutorService? = null
    /** The stations' stream host (Radio.kt), on its own port. */
    var radio: RadioHost? = null
    val baseUrl get() = "http://127.0.0.1:${server!!.address.port}/"

    // Catalog, indexed by id.
    @Suppress("UNCHECKED_CAST") fun list(k: String) = cat[k] as List<J>
    private fun byId(k: String) = list(k).associateBy { it.int("id")!! }
    val singers = byId("singers"); val songs = byId("songs"); val albums = byId("albums"); val videos = byId("videos")
    val tracks = byId("tracks"); val products = byId("products"); val searchCats = byId("search_categories")
    val normalCats = byId("normal_categories"); val campaigns = byId("campaigns")
    val tones = list("tones").associate { it.int("id")!! to Tone(it.int("id")!!, it.int("song"), it.str("start"), it.str("end"), it.int("code")!!, it.int("price")!!) }.toMutableMap()
    val playlists = list("playlists").associate {
        it.int("id")!! to Playlist(it.int("id")!!, it.str("name")!!, null, it.int("type")!!, it.ints("songs").toMutableList(), true, it.str("description"), it["premium"] == true)
    }.toMutableMap()

    // State.
    val users = mutableMapOf<String, User>()               // by phone (last 10 digits)
    val codes = mutableMapOf<String, String>()             // phone -> SMS code "sent"
    val tokens = mutableMapOf<String, Pair<User, Long>>()  // access token -> user, expiry (ms)
    val refreshTokens = mutableMapOf<String, User>()
    val webCodes = mutableMapOf<String, String>()          // web login code -> phone
    val groups = mutableMapOf<Int, Group>()
    val ugcs = mutableMapOf<Int, Ugc>()
    val sessions = mutableMapOf<String, Session>()         // play, stream and download sessions the logs refer to
    val downloads = mutableMapOf<String, Session>()        // download_id -> its session
    val shares = mutableMapOf<String, Pair<String, Int>>() // share code -> kind, id
    val plays = mutableMapOf<String, Int>()                // "song:3" -> play-link requests
    val reports = mutableListOf<J>()
    val pushReports = mutableListOf<Any?>()
    val crashReports = mutableListOf<String>()          // envelopes the crash reporter (Sentry) sent, as text
    private var ids = 1000
    fun newId() = ++ids
    fun now() = java.time.Instant.now().toEpochMilli()   // its own clock (java.time, untouched by Robolectric's clock)
    var tokenLifetimeMs = 3_600_000L

    val routes = mutableListOf<Route>()
    fun on(spec: String, group: String = "", h: Req.(List<String>) -> Any?) {
        routes += Route(group, spec.substringBefore(' '), spec.substringAfter(' ').split('/').filter { it.isNotEmpty() }, h)
    }

    init { routes() }

    fun start(port: Int = 0): Backend {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
            executor = pool
            start()
        }
        radio = RadioHost(this)
        return this
    }

    fun stop() { server?.stop(0); pool?.shutdown(); radio?.stop(); server = null }

    // ---- Test API ----
    /** The SMS code last "sent" to [phone], as a user would read it. */
    fun smsCode(phone: String): String? = synchronized(this) { codes[phoneKey(phone)] }
    /** Expires every access token of [phone]'s user, so the next call gets 401 and the app refreshes. */
    fun expireAccessToken(phone: String) = synchronized(this) {
        tokens.replaceAll { _, v -> if (v.first.phone == phoneKey(phone)) v.first to 0L else v }
    }
    /** For tests only (nothing in the server calls it): [phone]'s user has paid for [days] of package 1. */
    fun markPaid(phone: String, days: Int = 30) = synchronized(this) { subscribe(user(phone), 1, days) }
    /** For tests only: the app versions the config names: [latest] (above the app's: an optional update), [minimum] (above it: a forced one). */
    @Suppress("UNCHECKED_CAST")
    fun release(latest: Int, minimum: Int) = synchronized(this) { (cat["config"] as MutableMap<String, Any?>).apply { put("latest_version", latest); put("version", minimum) } }
    /** For tests only: the operator the ISP detector names for the caller's network (null: no mobile operator's). */
    @Suppress("UNCHECKED_CAST")
    fun operator(ispName: String?) = synchronized(this) { (cat["network"] as MutableMap<String, Any?>)["isp_name"] = ispName }
    /** For tests only: while true, every request answers 503, as a server that is down. */
    @Volatile var down = false

    // ---- Helpers the routes share ----
    fun phoneKey(p: String) = p.filter { it.isDigit() }.takeLast(10)
    fun user(phone: String) = users.getOrPut(phoneKey(phone)) { User(newId(), phoneKey(phone)) }

    /** The phone number of auth/register/: in clear, or as the app's encryptPhoneNumber() writes it. */
    fun registeredPhone(v: String): String {
        if (v.all { it.isDigit() || it == '+' }) return v
        return try { decrypt(v) } catch (e: Exception) { throw Http(400, "Enter a valid phone number.") }
    }

    private fun decrypt(v: String): String {
        val key = java.security.MessageDigest.getInstance("SHA-256").digest("ENCRYPTION_KEY_PLACEHOLDER".toByteArray())
        val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
        c.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(ByteArray(16)))
        return String(c.doFinal(java.util.Base64.getMimeDecoder().decode(v)).drop(16).toByteArray())   // its first block is random
    }

    fun issueToken(u: User): J {
        val access = UUID.randomUUID().toString(); val refresh = UUID.randomUUID().toString()
        tokens[access] = u to now() + tokenLifetimeMs; refreshTokens[refresh] = u
        return mapOf("token" to access, "refresh" to refresh, "nickname" to u.nick, "phone_number" to "98" + u.phone,
            "user_id" to u.id, "device_uuid" to u.device, "type_home" to 1)
    }

    fun auth(r: Req, required: Boolean): User? {
        val h = r.ex.requestHeaders.getFirst("Authorization") ?: return if (required) throw Http(401, "Authentication credentials were not provided.") else null
        val (u, exp) = tokens[h.substringAfter(' ').trim()] ?: throw Http(401, "Token is invalid.")
        if (exp < now()) throw Http(401, "Token is expired.")
        return u
    }

    fun paid(u: User) = u.paidUntil > now()
    /** The unpaid answer for every purchase: 403, the app's no-subscription case. */
    fun requirePaid(u: User) { if (!paid(u)) throw Http(403, "No active subscription: payment was not completed.") }

    fun subscribe(u: User, packageId: Int, days: Int) {
        val pack = list("packages").first { it.int("id") == packageId }
        val start = maxOf(now(), u.paidUntil); u.paidUntil = start + days * 86_400_000L
        u.subs += mapOf("id" to newId(), "package" to pack, "unsubscribe" to null, "valid" to true, "purchase_token" to UUID.randomUUID().toString(),
            "is_reserved" to false, "remaining_days" to days, "auto_recharge" to false, "expire_at" to date(u.paidUntil),
            "expire_at_timestamp" to u.paidUntil / 1000, "created_at" to date(now()), "activation_date" to date(start))
    }

    fun date(ms: Long): String = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        .format(java.time.Instant.ofEpochMilli(ms).atZone(java.time.ZoneOffset.UTC))

    fun newSession(u: User?, kind: String, item: Int) = Session(UUID.randomUUID().toString(), u, kind, item).also { sessions[it.id] = it }

    private fun handle(ex: HttpExchange) {
        val out: Any? = try {
            if (down) throw Http(503, "Service unavailable.")
            val all = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            val group = all.firstOrNull()?.takeIf { it in PREFIXES } ?: ""
            val segs = if (group.isEmpty()) all else all.drop(1)
            var best: Pair<Route, List<String>>? = null
            for (r in routes) if (r.group == group && r.method == ex.requestMethod) {
                val m = match(r.segs, segs) ?: continue
                if (best == null || m.size < best.second.size) best = r to m   // fewest wildcards wins
            }
            val (route, params) = best ?: throw Http(404, "No such endpoint.")
            val req = Req(this, ex)
            synchronized(this) { route.h(req, params) }
        } catch (e: Http) {
            Raw(e.code, gson.toJson(mapOf("detail" to e.message)).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace(); Raw(500, gson.toJson(mapOf("detail" to "$e")).toByteArray())
        }
        val r = out as? Raw ?: Raw(200, gson.toJson(if (out == null || out is Unit) emptyMap<String, Any>() else out).toByteArray())
        ex.responseHeaders.add("Content-Type", r.type)
        r.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Cache-Control", "no-store")
        ex.sendResponseHeaders(r.code, if (r.bytes.isEmpty()) -1 else r.bytes.size.toLong())
        ex.responseBody.use { if (ex.requestMethod != "HEAD") it.write(r.bytes) }
    }

    private fun match(pat: List<String>, segs: List<String>): List<String>? {
        if (pat.lastOrNull() == "**") return if (segs.size >= pat.size - 1) listOf(segs.drop(pat.size - 1).joinToString("/")) else null
        if (pat.size != segs.size) return null
        val out = mutableListOf<String>()
        for (i in pat.indices) if (pat[i] == "*") out += segs[i] else if (pat[i] != segs[i]) return null
        return out
    }

    companion object {
        val PREFIXES = setOf("push", "player", "radio", "stream", "logger", "pishvaz", "isp", "about", "media", "s", "yelloname", "sentry")
    }
}

internal fun J.int(k: String): Int? = (this[k] as? Number)?.toInt() ?: (this[k] as? String)?.toIntOrNull()
internal fun J.str(k: String): String? = this[k]?.toString()
@Suppress("UNCHECKED_CAST") internal fun J.ints(k: String): List<Int> = (this[k] as? List<Any?>).orEmpty().mapNotNull { (it as? Number)?.toInt() }
@Suppress("UNCHECKED_CAST") internal fun J.maps(k: String): List<J> = (this[k] as? List<J>).orEmpty()

fun main(args: Array<String>) {
    val b = Backend(args.getOrElse(1) { "stubs/backend/catalog.json" }).start(args.getOrNull(0)?.toInt() ?: 0)
    println("Backend stand-in listening at ${b.baseUrl}")
    Thread.currentThread().join()
}
