/*
 * Registers SingerViewModel with Hilt's view-model lookup under its fully qualified class name.
 * KeyModule adds that name to the key set, and BindsModule binds the view model into the
 * view-model map.
 */
package galbezo.ir.app.journey.presentation.singer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingerViewModel_HiltModules {
  private SingerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.singer.SingerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string that KeyModule provides. Otherwise the name
     * in the key set has no matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.singer.SingerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SingerViewModel vm);
  }
}
