/*
 * Provides the Dagger bindings that build the player Retrofit client and its API proxy.
 */
package com.android.player.di

import com.android.player.data.source.remote.PlayerApi
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ritm.center.core.util.ServerSettings

@Module
class PlayerModule {
    /**
     * One Retrofit per component: the base URL comes from ServerSettings.url with the player key
     * and a default address, Moshi handles JSON, and it uses the coroutine call adapter and the
     * named base OkHttp client.
     */
    @Provides
    @Singleton
    fun providesPlayerRetrofit(
        @Named("base_okhttp") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(ServerSettings.url("player", "https://api.music-service.example/"))
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient)
            .build()


    /**
     * This binding is unscoped, so Dagger calls retrofit.create for each injection, and every
     * proxy shares the singleton Retrofit.
     */
    @Provides
    fun providePlayerApi(retrofit: Retrofit): PlayerApi =
        retrofit.create(PlayerApi::class.java)
}
