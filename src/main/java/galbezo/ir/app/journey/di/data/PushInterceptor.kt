/*
 * Application interceptor that replaces a request's headers with the core headers plus a fixed
 * Token header.
 */
package galbezo.ir.app.journey.di.data

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import ritm.center.core.data.DevicePreference

class PushInterceptor(
    val devicePreference: DevicePreference
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val headers = getJsonHeader()
        // headers() drops every header the request already had, so only the core headers and Token
        // remain.
        val request = chain.request().newBuilder().headers(headers).build()
        return chain.proceed(request)
    }

    private fun getJsonHeader(): Headers {
        val builder = Headers.Builder()
        CoreHeaders.values().forEach { header ->
            builder.add(header.key, header.value)
        }
        builder.add("Token", "YOUR_PUSH_TOKEN")
        return builder.build()
    }
}
