/*
 * Registers NewPlaylistViewModel for Hilt in two parts. BindsModule adds the view model to the
 * @HiltViewModelMap map of ViewModel bindings, keyed by its fully qualified class name. KeyModule
 * adds that same name to the @HiltViewModelMap.KeySet set. Both literals name the same class, so
 * renaming the class means updating both.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.newplaylist;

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
    @StringKey("galbezo.ir.app.journey.presentation.profile.playlist.newplaylist.NewPlaylistViewModel")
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
      return "galbezo.ir.app.journey.presentation.profile.playlist.newplaylist.NewPlaylistViewModel";
    }
  }
}
