/*
 * Registers ProductCutsViewModel with Hilt's view-model lookup. KeyModule puts the class name into
 * the key set, and BindsModule maps that name to the view model as a ViewModel.
 */
package galbezo.ir.app.journey.presentation.productcuts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("unchecked")
public final class ProductCutsViewModel_HiltModules {
  /**
   * Not instantiable, because it only groups the nested modules.
   */
  private ProductCutsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.productcuts.ProductCutsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.productcuts.ProductCutsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductCutsViewModel vm);
  }
}
