/*
 * Registers NormalCutPlayerViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its class name, and KeyModule adds that same name to the key set.
 */
package galbezo.ir.app.journey.presentation.player.normalcut;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NormalCutPlayerViewModel_HiltModules {
  private NormalCutPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match the one KeyModule returns exactly; otherwise the map entry and
     * the key set fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.player.normalcut.NormalCutPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NormalCutPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.player.normalcut.NormalCutPlayerViewModel";
    }
  }
}
