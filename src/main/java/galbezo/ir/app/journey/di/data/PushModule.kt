/*
 * Provides the Dagger bindings for the push network stack. A Moshi converter with Kotlin
 * reflection support and an OkHttp client with 60-second timeouts are combined into a singleton
 * Retrofit, from which PushService is created. The client runs PushInterceptor as an application
 * interceptor and SentryLoggerInterceptor as a network interceptor. The @Named strings tie each
 * provider to its consumer, so renaming one without the other breaks the graph.
 */
package galbezo.ir.app.journey.di.data

import galbezo.ir.app.journey.data.source.remote.PushService
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ritm.center.core.data.DevicePreference
import ritm.center.core.util.ServerSettings

@Module
class PushModule {
    /**
     * Seconds, shared by the connect, write and read timeouts below.
     */
    private val TIME_OUT = 60L

    @Singleton
    @Provides
    @Named("push_retrofit")
    fun providesPushRetrofit(
        @Named("push_okhttp") okHttpClient: OkHttpClient,
        @Named("push_moshi") moshiConverterFactory: MoshiConverterFactory,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("push", "https://notify.example:4443/"))
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    @Named("push_okhttp")
    fun createPushOkHttpClient(
        pushInterceptor: PushInterceptor,
    ): OkHttpClient =
        with(OkHttpClient.Builder()) {
            connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            readTimeout(TIME_OUT, TimeUnit.SECONDS)
            // As a network interceptor it sees the request after PushInterceptor has changed it,
            // and it has a live connection whose protocol it can report.
            SentryLoggerInterceptor().let {
                addNetworkInterceptor(it)
            }

            addInterceptor(pushInterceptor)
            build()
        }

    @Singleton
    @Provides
    fun createPushInterceptor(
        devicePreference: DevicePreference,
    ): PushInterceptor {
        return PushInterceptor(devicePreference)
    }

    /**
     * Unscoped, so each injection gets a fresh proxy from the one shared Retrofit.
     */
    @Provides
    fun providePushService(@Named("push_retrofit") retrofit: Retrofit): PushService {
        return retrofit.create(PushService::class.java)
    }

    @Provides
    @Named("push_moshi")
    fun providesPushMoshiConverterFactory(): MoshiConverterFactory {
        return MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
    }
}
