/*
 * Creates StreamNotificationProvider objects for Dagger by taking a Context from its provider and
 * passing it to the constructor. get resolves the Context anew on each call, and newInstance
 * serves callers that already hold a Context.
 */
package com.torvora.musicstream.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamNotificationProvider_Factory implements Factory<StreamNotificationProvider> {
  private final Provider<Context> contextProvider;

  public StreamNotificationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamNotificationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static StreamNotificationProvider_Factory create(Provider<Context> contextProvider) {
    return new StreamNotificationProvider_Factory(contextProvider);
  }

  public static StreamNotificationProvider newInstance(Context context) {
    return new StreamNotificationProvider(context);
  }
}
