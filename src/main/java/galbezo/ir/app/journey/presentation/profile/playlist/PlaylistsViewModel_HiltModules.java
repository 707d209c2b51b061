/*
 * Registers PlaylistsViewModel for Hilt in two parts. BindsModule places the view model in the
 * @HiltViewModelMap map of ViewModel bindings under its fully qualified class name. KeyModule
 * contributes that same name to the @HiltViewModelMap.KeySet set. Both literals name the same
 * class and have to be edited together.
 */
package galbezo.ir.app.journey.presentation.profile.playlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaylistsViewModel_HiltModules {
  private PlaylistsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.profile.playlist.PlaylistsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.profile.playlist.PlaylistsViewModel";
    }
  }
}
