/*
 * Application interceptor that sets a Cache-Control header on each request, depending on whether
 * the device has active internet.
 */
package galbezo.ir.app.journey.di.data

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import ritm.center.core.util.NetworkMonitor

class CacheInterceptor(private val networkMonitor: NetworkMonitor) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val cacheControl = getCacheHeader()
        // headers() replaces all headers the request already had, so when offline it goes on with
        // no headers at all.
        val request = chain.request().newBuilder().headers(cacheControl).build()
        return chain.proceed(request)
    }

    private fun getCacheHeader(): Headers {
        val cacheControlBuilder = Headers.Builder()
        if (networkMonitor.hasActiveInternet()) {
            // 10 * 60 gives max-age=600, that is ten minutes. When offline, no header is added.
            cacheControlBuilder.add("Cache-Control", "public, max-age=" + 10 * 60)
        }
        return cacheControlBuilder.build()
    }
}
