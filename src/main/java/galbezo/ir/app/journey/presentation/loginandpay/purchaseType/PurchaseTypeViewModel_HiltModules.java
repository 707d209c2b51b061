/*
 * Registers PurchaseTypeViewModel with Hilt. BindsModule places the instance in a ViewModel map
 * under its fully qualified class name, and KeyModule adds the identical name to the key set, so
 * the map key and the set entry correspond.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PurchaseTypeViewModel_HiltModules {
  /**
   * Private constructors on this holder and on the nested modules prevent instantiation.
   */
  private PurchaseTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.loginandpay.purchaseType.PurchaseTypeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PurchaseTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.loginandpay.purchaseType.PurchaseTypeViewModel";
    }
  }
}
