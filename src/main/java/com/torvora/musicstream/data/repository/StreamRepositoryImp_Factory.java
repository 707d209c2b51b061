/*
 * Builds StreamRepositoryImp objects for Dagger by pulling a StreamApi from its provider and
 * passing it to the constructor. get fetches the API afresh on every call, while newInstance lets
 * callers that already hold a StreamApi skip the provider.
 */
package com.torvora.musicstream.data.repository;

import com.torvora.musicstream.data.source.remote.StreamApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamRepositoryImp_Factory implements Factory<StreamRepositoryImp> {
  private final Provider<StreamApi> streamApiProvider;

  public StreamRepositoryImp_Factory(Provider<StreamApi> streamApiProvider) {
    this.streamApiProvider = streamApiProvider;
  }

  @Override
  public StreamRepositoryImp get() {
    return newInstance(streamApiProvider.get());
  }

  public static StreamRepositoryImp_Factory create(Provider<StreamApi> streamApiProvider) {
    return new StreamRepositoryImp_Factory(streamApiProvider);
  }

  public static StreamRepositoryImp newInstance(StreamApi streamApi) {
    return new StreamRepositoryImp(streamApi);
  }
}
