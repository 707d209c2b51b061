/*
 * Builds a text transcript of each HTTP exchange. It records the request line, the headers with
 * Authorization redacted, and the body when it looks like text; after proceeding and timing the
 * call, it adds the response status, headers and body, with gzip bodies decompressed for display.
 * The transcript goes to Sentry either as an INFO breadcrumb or as a captured event whose level
 * follows the status class, chosen by status and path. Response bodies are read from the source's
 * own buffer, so the returned response still carries its full body.
 */
package galbezo.ir.app.journey.di.data

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import java.io.EOFException
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource

class SentryLoggerInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val stringBuilder = StringBuilder()
        val request = chain.request()
        val method = request.method
        val url = request.url
        val headers = request.headers
        val requestBody = request.body
        // connection() is null in an application interceptor; registered as a network interceptor,
        // it lets the protocol, such as http/1.1, be shown.
        stringBuilder.append("--> $method $url ${chain.connection()?.protocol()}")
            .append('\n')
        requestBody?.let {
            it.contentType()?.let { mediaType ->
                if (headers.get("Content-Type") == null) {
                    stringBuilder.append("Content-Type: " + mediaType)
                        .append('\n')
                }
            }
        }
        logHeaders(headers, stringBuilder)
        // Duplex and one-shot bodies are skipped because writing them into a buffer here would use
        // up the single write OkHttp needs to send them.
        if (requestBody == null) {
            stringBuilder.append("--> END " + request.method).append('\n')
        } else if (bodyHasUnknownEncoding(request.headers)) {
            stringBuilder.append("--> END ${request.method} (encoded body omitted)").append('\n')
        } else if (requestBody.isDuplex()) {
            stringBuilder.append("--> END ${request.method} (duplex request body omitted)").append('\n')
        } else if (requestBody.isOneShot()) {
            stringBuilder.append("--> END ${request.method} (one-shot body omitted)").append('\n')
        } else {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            val contentType = requestBody.contentType()
            // For "text/plain; charset=ISO-8859-1" the body is read as ISO-8859-1; without a
            // charset parameter it is read as UTF-8.
            val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            stringBuilder.append("").append('\n')
            if (isProbablyUtf8(buffer)) {
                stringBuilder.append(buffer.readString(charset))
                    .append('\n')
                // contentLength() is -1 when the length is unknown, which prints as "-1-byte
                // body".
                stringBuilder.append("--> END ${request.method} (${requestBody.contentLength()}-byte body)")
                    .append('\n')
            } else {
                stringBuilder.append("--> END ${ request.method } " +
                        "(binary ${requestBody.contentLength()}-byte body omitted)")
                    .append('\n')
            }
        }
        val startNs = System.nanoTime()
        // An exception from proceed propagates, so failed calls produce neither a breadcrumb nor
        // an event.
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        val responseBody: ResponseBody = response.body!!
        val contentLength = responseBody.contentLength()
        val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"
        stringBuilder.append("")
            .append('\n')
        stringBuilder.append("<-- ${response.code}${if (response.message.isEmpty()) ""
            else " " + response.message} ${response.request.url} " +
                "($tookMs" + "ms, $bodySize body)")
            .append('\n')
        val responseHeaders = response.headers
        logHeaders(responseHeaders, stringBuilder)

        // False for responses that cannot carry a body, such as a HEAD request or a 204 or 304
        // status.
        if (!response.promisesBody()) {
            stringBuilder.append("<-- END HTTP")
                .append('\n')
        } else if (bodyHasUnknownEncoding(response.headers)) {
            stringBuilder.append("<-- END HTTP (encoded body omitted)")
                .append('\n')
        } else {
            val source = responseBody.source()
            // Buffers the whole body without consuming it, so the caller can still read it; the
            // entire body is held in memory.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer
            var gzippedLength: Long? = null
            // The compressed size is kept and a clone is decompressed, so a 300-byte gzip body
            // that inflates to 1200 bytes ends with "1200-byte, 300-gzipped-byte body".
            if ("gzip".equals(responseHeaders.get("Content-Encoding"), ignoreCase = true)) {
                gzippedLength = buffer.size
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }
            val contentType = responseBody.contentType()
            val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            if (!isProbablyUtf8(buffer)) {
                stringBuilder
                    .append("")
                    .append('\n')
                stringBuilder
                    .append("<-- END HTTP (binary ${buffer.size}" + "-byte body omitted)")
                    .append('\n')
            } else {
            // Compares the Content-Length value, not the buffer, so a declared zero length skips
            // the text.
            if (contentLength != 0L) {
                stringBuilder
                    .append("")
                    .append('\n')
                // Reading a clone leaves buffer full, so buffer.size below still gives the decoded
                // length.
                stringBuilder.append(buffer.clone().readString(charset))
                    .append('\n')
            }
            if (gzippedLength != null) {
                stringBuilder.append("<-- END HTTP (" + buffer.size + "-byte, "
                        + gzippedLength + "-gzipped-byte body)")
                    .append('\n')
            } else {
                stringBuilder.append("<-- END HTTP (" + buffer.size + "-byte body)")
                    .append('\n')
            }
            }
        }

        stringBuilder.append("")
            .append('\n')

        // Prefixes a summary line such as: Code 404 on GET "…" after 120ms.
        val message = StringBuilder().let { finalStringBuilder ->
            finalStringBuilder.append("Code ${response.code} on $method " +
                    "\"$url\" after ${tookMs}ms").append('\n')
            finalStringBuilder.append(stringBuilder.toString())
            return@let finalStringBuilder.toString()
        }
        // Responses with 2xx and 3xx status become breadcrumbs, as does a 401 on a path containing
        // active_package. Anything else, including 1xx, is captured as an event.
        if (response.code / 100 == 2 || response.code / 100 == 3
            || !isUrlLoggable(url, response.code)
        ) {
            addBreadcrumb(message)
        } else {
            SentryEvent()?.let { event ->
                Message()?.let {
                    it.formatted = message
                    event.message = it
                }
                event.level = setLogLevel(response.code)
                Sentry.captureEvent(event)
            }
        }
        return response
    }

    /**
     * Breadcrumbs are not sent alone; Sentry attaches them to events captured later.
     */
    private fun addBreadcrumb(string: String) {
        Breadcrumb()?.let {
            it.level = SentryLevel.INFO
            it.message = string
            it.category = "Network.Reftrofit"
            Sentry.addBreadcrumb(it)
        }
    }

    private fun isUrlLoggable(url: HttpUrl, responseCode: Int): Boolean {
        val path = url.encodedPath
        return !path.contains("active_package") || responseCode != 401
    }

    /**
     * Level by status class: 500 gives ERROR, 404 gives FATAL, 3xx gives WARNING, and any other
     * status gives INFO.
     */
    private fun setLogLevel(responseCode: Int): SentryLevel {
        return when (responseCode / 100) {
            5 -> SentryLevel.ERROR
            4 -> SentryLevel.FATAL
            3 -> SentryLevel.WARNING
            else -> SentryLevel.INFO
        }
    }

    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        // A missing header counts as known. Only identity and gzip are readable, so "br" returns
        // true and the body is omitted.
        val contentEncoding = headers.get("Content-Encoding") ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    private fun logHeaders(headers: Headers, stringBuilder: StringBuilder) {
        // Indexing keeps repeated headers, and each one is printed on its own line.
        for (index in 0 until headers.size) {
            val name = headers.name(index)
            // Keep credentials out of the reports sent to Sentry
            val value = if ("Authorization".equals(name, ignoreCase = true)) "<redacted>" else headers.value(index)
            stringBuilder.append(name + ": " + value)
                .append('\n')
        }
    }

    // Checks the first code points of the buffer for control characters.
    private fun isProbablyUtf8(source: Buffer): Boolean {
        // Copies at most 64 bytes and checks at most 16 code points. Tab and newline pass, and an
        // empty buffer returns true. A multi-byte character cut off by the end of the copy throws
        // EOFException, which is treated as binary.
        return try {
            val prefix = Buffer()
            val byteCount = source.size.coerceAtMost(64L)
            source.copyTo(
                prefix,
                0,
                byteCount
            )
            for (i in 0..15) {
                if (prefix.exhausted()) break
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            true
        } catch (e: EOFException) {
            false
        }

    }
}
