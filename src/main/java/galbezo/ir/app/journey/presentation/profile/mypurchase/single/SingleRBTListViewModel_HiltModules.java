/*
 * Registers SingleRBTListViewModel with Hilt through two modules. BindsModule binds it into the
 * ViewModel map, and KeyModule adds its name to the key set.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.single;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleRBTListViewModel_HiltModules {
  private SingleRBTListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string and the value returned by KeyModule.provide() are the same fully
     * qualified class name. They must stay identical if the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.profile.mypurchase.single.SingleRBTListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SingleRBTListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.profile.mypurchase.single.SingleRBTListViewModel";
    }
  }
}
