/*
 * Registers MyCutsViewModel with Hilt. BindsModule maps its class-name key to the view model as a
 * ViewModel, and KeyModule adds the same name to the key set.
 */
package galbezo.ir.app.journey.presentation.profile.mycuts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCutsViewModel_HiltModules {
  /**
   * The private constructors here and on both nested modules block instantiation. Dagger uses only
   * their abstract and static methods, which need no instance.
   */
  private MyCutsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.profile.mycuts.MyCutsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyCutsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.profile.mycuts.MyCutsViewModel";
    }
  }
}
