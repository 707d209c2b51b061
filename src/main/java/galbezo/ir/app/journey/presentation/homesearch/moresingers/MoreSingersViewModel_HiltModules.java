/*
 * Registers MoreSingersViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * instance into a map of ViewModel bindings, keyed by the class's fully qualified name. KeyModule
 * adds that same name to a key set.
 */
package galbezo.ir.app.journey.presentation.homesearch.moresingers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreSingersViewModel_HiltModules {
  private MoreSingersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.homesearch.moresingers.MoreSingersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MoreSingersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds above.
      return "galbezo.ir.app.journey.presentation.homesearch.moresingers.MoreSingersViewModel";
    }
  }
}
