/*
 * Registers PlaylistSongsViewModel in Hilt's view model lookup under its fully qualified class
 * name. KeyModule adds that name to the key set, and BindsModule maps the same name to the view
 * model, typed as ViewModel.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.playlistsongs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaylistSongsViewModel_HiltModules {
  private PlaylistSongsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.profile.playlist.playlistsongs.PlaylistSongsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only exposes the existing PlaylistSongsViewModel binding as a ViewModel, so the method
     * stays abstract and has no body. Its key must equal the string in KeyModule.provide, or the
     * key set and the map fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.profile.playlist.playlistsongs.PlaylistSongsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistSongsViewModel vm);
  }
}
