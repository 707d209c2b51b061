/*
 * Registers RateViewModel with Hilt's view model lookup in two parts: BindsModule maps the view
 * model under its fully qualified class name, and KeyModule adds that same name to a key set.
 */
package galbezo.ir.app.journey.presentation.rate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RateViewModel_HiltModules {
  private RateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.rate.RateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on BindsModule.binds, so the key set entry and the map
      // entry name the same view model.
      return "galbezo.ir.app.journey.presentation.rate.RateViewModel";
    }
  }
}
