/*
 * Registers PurchaseViewModel with Hilt's view model lookup in two parts. BindsModule places the
 * injected instance into a ViewModel map keyed by the class's fully qualified name. KeyModule adds
 * that same name to a key set.
 */
package galbezo.ir.app.journey.presentation.payment.purchase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PurchaseViewModel_HiltModules {
  private PurchaseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must remain identical to the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.payment.purchase.PurchaseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PurchaseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.payment.purchase.PurchaseViewModel";
    }
  }
}
