/*
 * Registers RbtSingleListViewModel with Hilt's view model lookup. KeyModule contributes the view
 * model's fully qualified class name to a key set, and BindsModule binds the view model into a map
 * under that same string. If either string changes alone, the key and the map entry no longer line
 * up.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsingl;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RbtSingleListViewModel_HiltModules {
  /**
   * The private constructor makes this class only a container for its nested modules.
   */
  private RbtSingleListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.profile.myactive.rbtsingl.RbtSingleListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.profile.myactive.rbtsingl.RbtSingleListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RbtSingleListViewModel vm);
  }
}
