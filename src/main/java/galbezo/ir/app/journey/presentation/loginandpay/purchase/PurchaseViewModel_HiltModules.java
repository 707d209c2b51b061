/*
 * Registers PurchaseViewModel with Hilt. BindsModule binds the view model into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PurchaseViewModel_HiltModules {
  /**
   * Private constructors here and on the nested modules prevent instantiation, so only their
   * annotated methods are used.
   */
  private PurchaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.loginandpay.purchase.PurchaseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PurchaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.loginandpay.purchase.PurchaseViewModel";
    }
  }
}
