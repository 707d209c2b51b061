/*
 * Builds the media3 Player for Dagger by calling providePlayer on the held StreamModule with a
 * Context and AudioAttributes. get resolves both inputs from their providers on each call and
 * keeps no Player of its own. A null result is rejected by checkNotNullFromProvides before it
 * leaves the static helper, which callers that already hold both inputs can use directly.
 */
package com.torvora.musicstream.di;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamModule_ProvidePlayerFactory implements Factory<Player> {
  private final StreamModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  public StreamModule_ProvidePlayerFactory(StreamModule module, Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public Player get() {
    // The Context is fetched before the attributes, and both are obtained anew on every call
    // rather than cached here.
    return providePlayer(module, contextProvider.get(), audioAttributesProvider.get());
  }

  public static StreamModule_ProvidePlayerFactory create(StreamModule module,
      Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    return new StreamModule_ProvidePlayerFactory(module, contextProvider, audioAttributesProvider);
  }

  public static Player providePlayer(StreamModule instance, Context context,
      AudioAttributes audioAttributes) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayer(context, audioAttributes));
  }
}
