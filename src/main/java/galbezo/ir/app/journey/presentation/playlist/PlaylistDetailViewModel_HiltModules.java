/*
 * Registers PlaylistDetailViewModel with Hilt's view model lookup: BindsModule puts it into a map
 * keyed by its class name, and KeyModule adds the same name to the key set.
 */
package galbezo.ir.app.journey.presentation.playlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaylistDetailViewModel_HiltModules {
  private PlaylistDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the name returned by provide below, or the map entry and the key
     * set fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.playlist.PlaylistDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlaylistDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.playlist.PlaylistDetailViewModel";
    }
  }
}
