/*
 * Registers CategorySongsViewModel with Hilt's view model lookup, keyed by its fully qualified
 * class name. KeyModule adds the name to the key set and BindsModule maps the same name to the
 * view model, so the two strings must stay identical.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorysongs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategorySongsViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two modules.
   */
  private CategorySongsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.homesearch.categorysongs.CategorySongsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.homesearch.categorysongs.CategorySongsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CategorySongsViewModel vm);
  }
}
