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
        // headers() replaces the whole set, so the request carries only the headers built below.
        val request = chain.request().newBuilder().headers(headers).build()
        return chain.proceed(request)
    }

    private fun getJsonHeader(): Headers {

        val token = devicePreference.token
        val builder = Headers.Builder()
        for (header in CoreHeaders.values()) {
            builder.add(header.key, header.value)
        }
        // Before a token is stored, send no Authorization header at all rather than a bare "JWT "
        // value.
        if (token.isNotEmpty()) {
            builder.add("Authorization", "JWT $token")
        }
        return builder.build()
    }
}
