/*
 * Registers GiftViewModel with Hilt through two modules: KeyModule adds its qualified class name
 * to the view model key set, and BindsModule maps that same name to the instance as a ViewModel.
 */
package galbezo.ir.app.journey.presentation.loginandpay.gift;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftViewModel_HiltModules {
  private GiftViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.loginandpay.gift.GiftViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.loginandpay.gift.GiftViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GiftViewModel vm);
  }
}
