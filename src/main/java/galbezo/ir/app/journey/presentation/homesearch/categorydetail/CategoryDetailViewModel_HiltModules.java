/*
 * Registers CategoryDetailViewModel with Hilt. BindsModule maps the view model into the
 * HiltViewModelMap-qualified map under its fully qualified class name, and KeyModule contributes
 * the same name to the matching key set.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryDetailViewModel_HiltModules {
  private CategoryDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.homesearch.categorydetail.CategoryDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on binds exactly, because the map entry and the key set entry
      // are linked only by this string.
      return "galbezo.ir.app.journey.presentation.homesearch.categorydetail.CategoryDetailViewModel";
    }
  }
}
