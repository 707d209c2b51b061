/*
 * Dagger module that wires up the HTTP stack: two OkHttp clients, three Retrofit instances and the
 * service interfaces created from them, all sharing a Moshi converter. The base client adds a disk
 * cache, the refresh authenticator, the cache and header interceptors and logging. The auth client
 * has only headers and logging, so a 401 on an AuthService call never reaches
 * RefreshAuthenticator. Clients, Retrofit instances and interceptors are singletons, while
 * services, the converter factory and system lookups are created again for each injection.
 */
package galbezo.ir.app.journey.di.data

import android.content.Context
import android.net.ConnectivityManager
import galbezo.ir.app.journey.data.source.local.dao.UserDao
import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.data.source.remote.AuthService
import galbezo.ir.app.journey.data.source.remote.CustomDateJsonAdapter
import galbezo.ir.app.journey.data.source.remote.RadioService
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import net.galnetor.Galnetor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ritm.center.core.data.DevicePreference
import ritm.center.core.util.NetworkMonitor
import ritm.center.core.util.ServerSettings

@Module(includes = [DatabaseModule::class])
class NetworkModule {

    companion object {
        val TAG: String = NetworkModule::class.java.name
    }

    /**
     * In seconds. Used for the connect, write and read timeouts of both clients.
     */
    private val TIME_OUT: Long = 60
    private val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"


    @Provides
    @Named("base_retrofit")
    @Singleton
    fun providesBaseRetrofit(
        @Named("base_okhttp") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("backend", "https://api.app-backend.example/"))
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("auth_retrofit")
    @Singleton
    fun providesAuthRetrofit(
        @Named("auth_okhttp") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit {
        // Same base URL as base_retrofit but bound to auth_okhttp, so its requests get headers and
        // logging but no cache, cache interceptor or authenticator.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("backend", "https://api.app-backend.example/"))
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("radio_retrofit")
    @Singleton
    fun providesRadioRetrofit(
        @Named("base_okhttp") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit {
        // Uses the base client, so radio calls share the cache, the token headers and the
        // authenticator of the main API.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("radio", "https://stream-api.example/"))
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("base_okhttp")
    @Singleton
    fun createOkHttpClient(
        @ApplicationContext context: Context,
        headerInterceptor: HeaderInterceptor,
        refreshAuthenticator: RefreshAuthenticator,
        cacheInterceptor: CacheInterceptor
    ): OkHttpClient {
        // 5 * 1024 * 1024 = 5,242,880 bytes of on-disk response cache in the app's cache
        // directory.
        val cacheSize = 5 * 1024 * 1024L // 5 MB
        val cacheDir = context.cacheDir
        val cache = Cache(cacheDir, cacheSize)

        val builder = OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
        // OkHttp calls the authenticator when a response comes back 401, and sends the retry
        // request it returns, if any.
        builder.authenticator(refreshAuthenticator)
        // Network interceptors run after all application interceptors, so the logger sees the
        // headers as actually sent.
        builder.addNetworkInterceptor(SentryLoggerInterceptor())
        // Application interceptors run in the order added. CacheInterceptor replaces all headers,
        // so HeaderInterceptor has to come after it or its headers would be wiped.
        builder.addInterceptor(cacheInterceptor)
        builder.addInterceptor(headerInterceptor)
        return builder.build()
    }

    @Provides
    @Named("auth_okhttp")
    @Singleton
    fun createAuthOkHttpClient(
        headerInterceptor: HeaderInterceptor
    ): OkHttpClient {
        // No cache and no authenticator on this client.
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
        builder.addNetworkInterceptor(SentryLoggerInterceptor())
        builder.addInterceptor(headerInterceptor)
        return builder.build()
    }

    /**
     * Despite its name, this returns the single HeaderInterceptor that both clients share.
     */
    @Provides
    @Singleton
    fun createAuthInterceptor(
        devicePreference: DevicePreference
    ) = HeaderInterceptor(devicePreference)

    @Provides
    @Singleton
    fun createCacheInterceptor(
        networkMonitor: NetworkMonitor
    ) = CacheInterceptor(networkMonitor)


    /**
     * The AuthService injected here is built on auth_retrofit, so its refresh call goes through
     * the client that has no authenticator.
     */
    @Provides
    @Singleton
    fun createRefreshAuthenticator(
        authService: AuthService,
        userDao: UserDao,
        devicePreference: DevicePreference
    ) = RefreshAuthenticator(userDao,authService, devicePreference)


    // Provide API for OkHttp base
    @Provides
    fun provideService(
        @Named("base_retrofit") retrofit: Retrofit
    ): APIService = retrofit.create(APIService::class.java)

    // Provide API for OkHttp auth
    @Provides
    fun provideAuthService(
        @Named("auth_retrofit") retrofit: Retrofit
    ): AuthService = retrofit.create(AuthService::class.java)

    // Provide API for Radio OkHttp
    @Provides
    fun provideRadioService(
        @Named("radio_retrofit") retrofit: Retrofit
    ): RadioService = retrofit.create(RadioService::class.java)

    /**
     * Not scoped, so each injection builds a new Moshi. KotlinJsonAdapterFactory handles Kotlin
     * classes by reflection, and Date fields go to CustomDateJsonAdapter.
     */
    @Provides
    fun providesMoshiConverterFactory(): MoshiConverterFactory {
        return MoshiConverterFactory.create(
            Moshi.Builder().add(KotlinJsonAdapterFactory())
                .add(CustomDateJsonAdapter())
                .build()
        )
    }

    @Provides
    fun provideConnectivityManager(@ApplicationContext context: Context)
            : ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager

    /**
     * The module does not scope this, so each injection calls Galnetor.getInstance again.
     */
    @Provides
    fun provideGalnetor(): Galnetor = Galnetor.getInstance()
}
