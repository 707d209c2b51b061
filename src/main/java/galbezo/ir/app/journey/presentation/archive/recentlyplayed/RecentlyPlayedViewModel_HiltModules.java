/*
 * Registers RecentlyPlayedViewModel with Hilt's view model lookup through two Dagger modules that
 * must use the same key string. BindsModule puts the view model into a String-keyed ViewModel map
 * under its full class name. KeyModule adds that same name to the key set Hilt checks.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentlyPlayedViewModel_HiltModules {
  private RecentlyPlayedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.archive.recentlyplayed.RecentlyPlayedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecentlyPlayedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds so the key set and the map name the same
      // entry.
      return "galbezo.ir.app.journey.presentation.archive.recentlyplayed.RecentlyPlayedViewModel";
    }
  }
}
