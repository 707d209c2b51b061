/*
 * Registers the imported DiscountViewModel with Hilt: KeyModule adds its qualified name to the
 * view model key set, and BindsModule maps that name to the instance as a ViewModel.
 */
package galbezo.ir.app.journey.presentation.loginandpay.discount;

import galbezo.ir.app.journey.presentation.payment.discount.DiscountViewModel;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscountViewModel_HiltModules {
  private DiscountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.payment.discount.DiscountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.payment.discount.DiscountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiscountViewModel vm);
  }
}
