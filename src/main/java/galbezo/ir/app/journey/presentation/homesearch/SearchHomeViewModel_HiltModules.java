/*
 * Registers SearchHomeViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into the HiltViewModelMap-qualified map under its class name,
 * and KeyModule adds that same name to the qualified key set.
 */
package galbezo.ir.app.journey.presentation.homesearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchHomeViewModel_HiltModules {
  private SearchHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.homesearch.SearchHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since the map entry and the key set entry
      // are paired only by this string.
      return "galbezo.ir.app.journey.presentation.homesearch.SearchHomeViewModel";
    }
  }
}
