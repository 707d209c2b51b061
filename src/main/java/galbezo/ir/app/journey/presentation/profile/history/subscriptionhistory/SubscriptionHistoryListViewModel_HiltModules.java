/*
 * Registers SubscriptionHistoryListViewModel with Hilt's view model lookup. KeyModule contributes
 * its class name to a key set, and BindsModule places the view model into a map under the same
 * name. The two strings must match exactly for the key and the map entry to correspond.
 */
package galbezo.ir.app.journey.presentation.profile.history.subscriptionhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionHistoryListViewModel_HiltModules {
  /**
   * The class only holds the nested modules and is never instantiated.
   */
  private SubscriptionHistoryListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.profile.history.subscriptionhistory.SubscriptionHistoryListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.profile.history.subscriptionhistory.SubscriptionHistoryListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionHistoryListViewModel viewModel);
  }
}
