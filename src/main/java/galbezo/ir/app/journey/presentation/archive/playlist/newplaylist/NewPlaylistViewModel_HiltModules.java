/*
 * Registers NewPlaylistViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule maps the view model's fully qualified class name to the view model as a ViewModel.
 * KeyModule contributes the same name to the key set. Both strings must match exactly, or the map
 * and the set would disagree about this view model.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.newplaylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewPlaylistViewModel_HiltModules {
  private NewPlaylistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.archive.playlist.newplaylist.NewPlaylistViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewPlaylistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.archive.playlist.newplaylist.NewPlaylistViewModel";
    }
  }
}
