/*
 * Registers PlaylistPlayerViewModel with Hilt's view model lookup. BindsModule maps the view model
 * under its fully qualified class name, and KeyModule adds that name to the key set.
 */
package galbezo.ir.app.journey.presentation.player.playlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaylistPlayerViewModel_HiltModules {
  private PlaylistPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.player.playlist.PlaylistPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "galbezo.ir.app.journey.presentation.player.playlist.PlaylistPlayerViewModel";
    }
  }
}
