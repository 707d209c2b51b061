/*
 * Registers DiscountViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * injected instance into a ViewModel map keyed by the class's fully qualified name. KeyModule adds
 * that same name to a separate key set.
 */
package galbezo.ir.app.journey.presentation.payment.discount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscountViewModel_HiltModules {
  private DiscountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule.provide returns must stay identical, character for
     * character.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.payment.discount.DiscountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiscountViewModel vm);
  }

  @Module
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
}
