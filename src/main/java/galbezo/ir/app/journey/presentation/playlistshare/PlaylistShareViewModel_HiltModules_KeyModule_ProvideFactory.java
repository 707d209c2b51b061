/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, shared as one stateless instance.
 */
package galbezo.ir.app.journey.presentation.playlistshare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaylistShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, but the method returns a constant here.
    return Preconditions.checkNotNullFromProvides(PlaylistShareViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built lazily, when create() first loads this class.
  private static final class InstanceHolder {
    private static final PlaylistShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
