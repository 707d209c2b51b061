/*
 * Registers MyActiveViewModel with Hilt's view model lookup. BindsModule maps the class-name
 * string to the ViewModel binding. KeyModule contributes that same string to the key set Hilt
 * consults.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyActiveViewModel_HiltModules {
  private MyActiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value below has to match KeyModule.provide() exactly. A mismatch would leave
     * the map entry and key-set entry naming different classes.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive.MyActiveViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyActiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Constant, so it is never null. It duplicates the StringKey above, and both must follow any
      // rename or package move of MyActiveViewModel.
      return "galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive.MyActiveViewModel";
    }
  }
}
