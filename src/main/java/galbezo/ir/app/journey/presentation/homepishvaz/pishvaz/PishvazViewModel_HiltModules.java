/*
 * Registers PishvazViewModel with Hilt's view model lookup in two parts. BindsModule places the
 * instance into a map of ViewModel keyed by the class name. KeyModule adds the same name to a key
 * set.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PishvazViewModel_HiltModules {
  private PishvazViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must equal the string returned by KeyModule.provide(). Otherwise the map
     * entry and the key-set entry describe different classes.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.PishvazViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PishvazViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Plain constant, so it is never null. It repeats the StringKey above character for
      // character, and renaming or moving the class requires both copies to change.
      return "galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.PishvazViewModel";
    }
  }
}
