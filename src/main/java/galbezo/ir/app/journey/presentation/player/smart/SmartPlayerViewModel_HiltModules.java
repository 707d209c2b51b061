/*
 * Registers SmartPlayerViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * view model's fully qualified class name to a key set, and BindsModule puts the view model into a
 * map under that same string, so both strings must stay identical.
 */
package galbezo.ir.app.journey.presentation.player.smart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmartPlayerViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private SmartPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.player.smart.SmartPlayerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.player.smart.SmartPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SmartPlayerViewModel vm);
  }
}
