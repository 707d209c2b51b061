/*
 * Gives SongPlayerService a service component that is built on first request, and fills its
 * injected fields once, before Service.onCreate runs. A subclass sees its fields set only after
 * its own onCreate has called super.onCreate().
 */
package com.android.player.service;

import android.app.Service;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for SongPlayerService: owns the service component and injects the fields in onCreate.
 */
public abstract class Hilt_SongPlayerService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SongPlayerService() {
    super();
  }

  @Override
  public void onCreate() {
    // Injecting first lets the platform's onCreate, and all code after it, use the fields.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns any later call into a no-op, so fields are not replaced.
    if (!injected) {
      injected = true;
      ((SongPlayerService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSongPlayerService(UnsafeCasts.<SongPlayerService>unsafeCast(this));
    }
  }
}
