// Stand-in backend (see Backend.kt): the stations' live stream host, a small ICY server (the protocol radio streams speak)
// on a port of its own on 127.0.0.1. It answers from a plain socket: the JDK's HttpServer writes header names capitalized,
// and the player reads ICY's headers in lower case, as stream servers send them.
package backend

import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * Serves /SLUG: the station's sound (a WAV file, from the byte a Range asks for) and, to a player that asks for
 * Icy-MetaData, after every [interval] bytes of it a length byte (in 16-byte units) and the title of the song the station
 * plays now, zero-padded.
 */
class RadioHost(private val backend: Backend, private val interval: Int = 8192) {
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    val baseUrl = "http://127.0.0.1:${server.localPort}/"

    init {
        thread(isDaemon = true, name = "radio-stand-in") {
            while (!server.isClosed) runCatching { server.accept() }.onSuccess { s -> thread(isDaemon = true) { serve(s) } }
        }
    }

    fun stop() = server.close()

    private fun serve(socket: Socket) = socket.use { s ->
        val request = s.getInputStream().bufferedReader(Charsets.ISO_8859_1).let { r -> generateSequence { r.readLine()?.takeIf { it.isNotEmpty() } }.toList() }
        val headers = request.drop(1).associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val slug = request.firstOrNull()?.split(' ')?.getOrNull(1).orEmpty().trim('/')
        val out = s.getOutputStream()
        val title = try {
            synchronized(backend) { backend.nowPlaying(slug).let { "${backend.singers.at(it.int("singer"))?.get("name")} - ${it["name"]}" } }
        } catch (e: Http) {
            out.write("HTTP/1.1 404 Not Found\r\ncontent-length: 0\r\nconnection: close\r\n\r\n".toByteArray()); return
        }
        val sound = backend.mediaFile("radio/$slug.wav").bytes
        val from = headers["range"]?.let { Regex("bytes=(\\d+)-").find(it)?.groupValues?.get(1)?.toInt() } ?: 0
        val icy = headers["icy-metadata"] == "1"
        val meta = "StreamTitle='${title.replace("'", "")}';".toByteArray().let { it.copyOf((it.size + 15) / 16 * 16) }
        val body = ByteArrayOutputStream()
        for (i in from until sound.size step interval) {
            val n = minOf(interval, sound.size - i)
            body.write(sound, i, n)
            if (icy && n == interval) { body.write(meta.size / 16); body.write(meta) }
        }
        val head = StringBuilder(if (from > 0) "HTTP/1.1 206 Partial Content\r\n" else "HTTP/1.1 200 OK\r\n")
            .append("content-type: audio/wav\r\nconnection: close\r\n")
            .append(if (icy) "icy-name: $slug\r\nicy-metaint: $interval\r\n" else "")
            .append(if (from > 0) "content-range: bytes $from-${from + body.size() - 1}/*\r\n" else "").append("\r\n")
        out.write(head.toString().toByteArray(Charsets.ISO_8859_1)); body.writeTo(out); out.flush()
    }
}
