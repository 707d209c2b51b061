/*
 * Creates the StreamServiceHandler for Dagger by passing a Context from its provider to
 * provideServiceHandler on the held StreamModule. get pulls the Context again each time it runs.
 * The static helper can be used directly by callers that already have a Context, and it rejects a
 * null result through checkNotNullFromProvides.
 */
package com.torvora.musicstream.di;

import android.content.Context;

import com.torvora.musicstream.presentation.StreamServiceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamModule_ProvideServiceHandlerFactory implements Factory<StreamServiceHandler> {
  private final StreamModule module;

  private final Provider<Context> contextProvider;

  public StreamModule_ProvideServiceHandlerFactory(StreamModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamServiceHandler get() {
    return provideServiceHandler(module, contextProvider.get());
  }

  public static StreamModule_ProvideServiceHandlerFactory create(StreamModule module,
      Provider<Context> contextProvider) {
    return new StreamModule_ProvideServiceHandlerFactory(module, contextProvider);
  }

  public static StreamServiceHandler provideServiceHandler(StreamModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceHandler(context));
  }
}
