/*
 * Registers SelectPlaylistViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule places the view model, typed as ViewModel, into a map under its fully qualified
 * class name. KeyModule adds that same name to the key set. Changing one string without the other
 * would leave the map key and the set entry out of step.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist.SelectPlaylistViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectPlaylistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist.SelectPlaylistViewModel";
    }
  }
}
