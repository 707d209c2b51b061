/*
 * Hooks ProductDetailViewModel into Hilt's view-model lookup. KeyModule contributes its class name
 * to the key set, and BindsModule binds the same name to the view model as a ViewModel.
 */
package galbezo.ir.app.journey.presentation.productdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("unchecked")
public final class ProductDetailViewModel_HiltModules {
  /**
   * Private, because only the nested modules are used.
   */
  private ProductDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept equal to the @StringKey below, so both bindings refer to one key.
      return "galbezo.ir.app.journey.presentation.productdetail.ProductDetailViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.productdetail.ProductDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductDetailViewModel vm);
  }
}
