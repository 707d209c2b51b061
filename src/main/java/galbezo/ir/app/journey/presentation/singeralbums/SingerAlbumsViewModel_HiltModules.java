/*
 * Registers SingerAlbumsViewModel with Hilt's view-model lookup under its fully qualified class
 * name. KeyModule contributes that name to the key set, and BindsModule puts the view model into
 * the view-model map.
 */
package galbezo.ir.app.journey.presentation.singeralbums;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingerAlbumsViewModel_HiltModules {
  private SingerAlbumsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.singeralbums.SingerAlbumsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here must match KeyModule's provided name exactly. If it differs, the key set
     * names a view model that the map cannot supply.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.singeralbums.SingerAlbumsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SingerAlbumsViewModel vm);
  }
}
