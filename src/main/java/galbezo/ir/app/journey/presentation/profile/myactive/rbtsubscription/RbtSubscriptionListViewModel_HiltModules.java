/*
 * Registers RbtSubscriptionListViewModel with Hilt's view-model support through two modules.
 * BindsModule puts the view model into a ViewModel map keyed by its class name, and KeyModule adds
 * that same name to a key set.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsubscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RbtSubscriptionListViewModel_HiltModules {
  private RbtSubscriptionListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.profile.myactive.rbtsubscription.RbtSubscriptionListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RbtSubscriptionListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.profile.myactive.rbtsubscription.RbtSubscriptionListViewModel";
    }
  }
}
