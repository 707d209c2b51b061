/*
 * Registers SinglePurchaseViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the view model into a map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a key set.
 */
package galbezo.ir.app.journey.presentation.loginandpay.singlePurchase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SinglePurchaseViewModel_HiltModules {
  private SinglePurchaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.loginandpay.singlePurchase.SinglePurchaseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SinglePurchaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical, character for character, to the StringKey on BindsModule.binds.
      return "galbezo.ir.app.journey.presentation.loginandpay.singlePurchase.SinglePurchaseViewModel";
    }
  }
}
