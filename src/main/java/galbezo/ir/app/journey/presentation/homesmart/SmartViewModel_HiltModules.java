/*
 * Registers SmartViewModel with Hilt's view model machinery through two Dagger modules: KeyModule
 * adds the class name string to the key set, and BindsModule puts the view model into the
 * ViewModel map under that same string.
 */
package galbezo.ir.app.journey.presentation.homesmart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmartViewModel_HiltModules {
  /**
   * Private constructor keeps this holder class from being instantiated.
   */
  private SmartViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.homesmart.SmartViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.homesmart.SmartViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SmartViewModel vm);
  }
}
