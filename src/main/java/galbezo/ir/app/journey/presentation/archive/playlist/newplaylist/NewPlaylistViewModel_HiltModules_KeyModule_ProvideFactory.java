/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, always through the single INSTANCE
 * held in InstanceHolder. get() and the static provide() both return NewPlaylistViewModel's key.
 * They throw if the module method yields null.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.newplaylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewPlaylistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This nested class is initialized only when create() first touches INSTANCE, and the JVM runs
   * that initialization once.
   */
  private static final class InstanceHolder {
    private static final NewPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
