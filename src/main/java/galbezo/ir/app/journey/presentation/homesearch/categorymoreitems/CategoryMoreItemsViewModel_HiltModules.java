/*
 * Registers CategoryMoreItemsViewModel with Hilt through two Dagger modules. BindsModule enters
 * the view model into the HiltViewModelMap-qualified map under its fully qualified class name, and
 * KeyModule adds that same name to the qualified key set.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorymoreitems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryMoreItemsViewModel_HiltModules {
  private CategoryMoreItemsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.homesearch.categorymoreitems.CategoryMoreItemsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryMoreItemsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds, because the key set entry and the map entry are paired
      // only by this text.
      return "galbezo.ir.app.journey.presentation.homesearch.categorymoreitems.CategoryMoreItemsViewModel";
    }
  }
}
