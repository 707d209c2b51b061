/*
 * Registers PurchaseGroupsViewModel with Hilt's view model lookup. BindsModule maps the view model
 * under its fully qualified class name, and KeyModule adds that name to the key set.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegroups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PurchaseGroupsViewModel_HiltModules {
  private PurchaseGroupsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the literal returned by KeyModule.provide() must match character for character,
     * so both need to change together if the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.payment.purchasegroups.PurchaseGroupsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PurchaseGroupsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.payment.purchasegroups.PurchaseGroupsViewModel";
    }
  }
}
