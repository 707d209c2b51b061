/*
 * Serves KeyModule's key string as a Dagger Factory. It uses one lazily created shared instance,
 * and each get() returns the string after a non-null check.
 */
package galbezo.ir.app.journey.presentation.tracklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared holder instance, so every caller receives the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key comes back null, which keeps a null entry out of the key set.
    return Preconditions.checkNotNullFromProvides(TrackListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class initialization of the holder happens once, on first use, and is thread-safe under the
     * JVM's rules.
     */
    private static final TrackListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
