/*
 * Registers RitmSubscriptionViewModel with Hilt's view model lookup in two parts: BindsModule puts
 * the view model into a ViewModel map under its fully qualified class name, and KeyModule adds
 * that same name to a key set.
 */
package galbezo.ir.app.journey.presentation.profile.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RitmSubscriptionViewModel_HiltModules {
  private RitmSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.profile.subscription.RitmSubscriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RitmSubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on BindsModule.binds, so the key set entry and the map
      // entry name the same view model.
      return "galbezo.ir.app.journey.presentation.profile.subscription.RitmSubscriptionViewModel";
    }
  }
}
