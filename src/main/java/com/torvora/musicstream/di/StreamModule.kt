/*
 * Supplies the shared playback and networking objects through Dagger. Music audio attributes
 * configure a single ExoPlayer that is exposed as Player. A named Retrofit instance, built on the
 * shared OkHttp client and Moshi converter, produces the StreamApi. The stream service handler is
 * also provided as a singleton built from the application context.
 */
package com.torvora.musicstream.di

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.torvora.musicstream.data.source.remote.StreamApi
import com.torvora.musicstream.presentation.StreamServiceHandler
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ritm.center.core.util.ServerSettings

@Module
class StreamModule {

    @Singleton
    @Provides
    fun provideAudioAttributes():AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()
    /**
     * Passing true hands audio focus to the player, so it pauses and resumes around other apps'
     * audio. Becoming-noisy handling pauses playback when headphones are unplugged.
     */
    @Singleton
    @Provides
    fun providePlayer(
        @ApplicationContext context:Context,
        audioAttributes: AudioAttributes
    ):Player = ExoPlayer.Builder(context).setAudioAttributes(audioAttributes,true)
        .setHandleAudioBecomingNoisy(true)
        .build()
    /**
     * The handler gets only the application context here, not the player provided above.
     */
    @Singleton
    @Provides
    fun provideServiceHandler(
        @ApplicationContext context:Context
    ) = StreamServiceHandler(context)

    /**
     * The name keeps this Retrofit apart from other Retrofit bindings. It reuses the client
     * qualified base_okhttp, and its base URL comes from ServerSettings.url.
     */
    @Named("stream_retrofit")
    @Singleton
    @Provides
    fun providesRadioRetrofit(
        @Named("base_okhttp")okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ) : Retrofit = Retrofit.Builder().baseUrl(ServerSettings.url("stream", "https://api-radio.example/"))
        .addConverterFactory(moshiConverterFactory)
        .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        .client(okHttpClient)
        .build()
    /**
     * This binding is unscoped, so each injection calls create again on the shared singleton
     * Retrofit.
     */
    @Provides
    fun provideStreamApi(
        @Named("stream_retrofit") retrofit: Retrofit
    ): StreamApi = retrofit.create(StreamApi::class.java)

}
