/*
 * Registers NormalViewModel for Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule maps that same name to the view model binding.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NormalViewModel_HiltModules {
  private NormalViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.homepishvaz.normal.NormalViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here equals KeyModule.provide's return value, so the key set and the map
     * agree on this view model.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.homepishvaz.normal.NormalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NormalViewModel vm);
  }
}
