/*
 * Registers RecentlySongsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a String-keyed ViewModel map under its full class name.
 * KeyModule contributes that same name to the key set Hilt checks, so both strings must match.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentlySongsViewModel_HiltModules {
  private RecentlySongsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs.RecentlySongsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecentlySongsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character, or the key set and the map no
      // longer refer to the same entry.
      return "galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs.RecentlySongsViewModel";
    }
  }
}
