/*
 * Application interceptor that puts the core headers on each request, plus a JWT Authorization
 * header when a device token is stored. It reads the token again for every request.
 */
package galbezo.ir.app.journey.di.data

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import ritm.center.core.data.DevicePreference

class HeaderInterceptor(
    val devicePreference: DevicePreference
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val headers = getJsonHeader()
        // The headers built below are set on top of those the request already carries.
        val requestBuilder = chain.request().newBuilder()
        for (name in headers.names()) {
            // Removing first replaces any value the request already had under this name instead of
            // adding a duplicate. Headers with other names are left alone.
            requestBuilder.removeHeader(name)
            for (value in headers.values(name)) {
                requestBuilder.addHeader(name, value)
            }
        }
        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    private fun getJsonHeader(): Headers {

        val token = devicePreference.token
        val builder = Headers.Builder()
        for (header in CoreHeaders.values()) {
            builder.add(header.key, header.value)
        }
        // An empty token sends no Authorization header. A token abc is sent as "JWT abc".
        if (token.isNotEmpty()) {
            builder.add("Authorization", "JWT $token")
        }
        return builder.build()
    }
}
