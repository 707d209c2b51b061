/*
 * Supplies media3 AudioAttributes for Dagger by delegating to provideAudioAttributes on the held
 * StreamModule. The static helper routes the result through checkNotNullFromProvides, so a null
 * from the module fails here instead of reaching whatever consumes the attributes.
 */
package com.torvora.musicstream.di;

import androidx.media3.common.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreamModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  private final StreamModule module;

  public StreamModule_ProvideAudioAttributesFactory(StreamModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    return provideAudioAttributes(module);
  }

  public static StreamModule_ProvideAudioAttributesFactory create(StreamModule module) {
    return new StreamModule_ProvideAudioAttributesFactory(module);
  }

  public static AudioAttributes provideAudioAttributes(StreamModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioAttributes());
  }
}
