/*
 * Registers SubscriptionListViewModel for Hilt in two halves. BindsModule puts the view model into
 * the @HiltViewModelMap map of ViewModel bindings, keyed by its fully qualified class name.
 * KeyModule adds that same name to the @HiltViewModelMap.KeySet string set. Both strings name the
 * same class and have to be changed together.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionListViewModel_HiltModules {
  private SubscriptionListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.profile.mypurchase.subscription.SubscriptionListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.profile.mypurchase.subscription.SubscriptionListViewModel";
    }
  }
}
