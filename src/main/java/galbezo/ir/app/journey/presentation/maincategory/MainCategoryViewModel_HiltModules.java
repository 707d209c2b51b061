/*
 * Registers MainCategoryViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to the key set. BindsModule maps that same name
 * to the view-model instance.
 */
package galbezo.ir.app.journey.presentation.maincategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainCategoryViewModel_HiltModules {
  private MainCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.maincategory.MainCategoryViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the KeyModule string verbatim, so the key-set entry and the map entry
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.maincategory.MainCategoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainCategoryViewModel vm);
  }
}
