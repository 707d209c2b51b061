/*
 * Registers SelectPlaylistViewModel in Hilt's view model lookup under its fully qualified class
 * name. KeyModule adds that name to the key set, and BindsModule maps the same name to the view
 * model, typed as ViewModel. Both strings must match each other and the class's package and name.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.selectplaylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectPlaylistViewModel_HiltModules {
  private SelectPlaylistViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.profile.playlist.selectplaylist.SelectPlaylistViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract binding only exposes the existing SelectPlaylistViewModel binding as a
     * ViewModel, so it needs no body. Renaming or moving the class without updating this key and
     * KeyModule's string would break the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.profile.playlist.selectplaylist.SelectPlaylistViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectPlaylistViewModel vm);
  }
}
