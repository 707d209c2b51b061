/*
 * Registers UsernameViewModel with Hilt's ViewModel lookup through two Dagger modules: BindsModule
 * places the view model in a map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a key set.
 */
package galbezo.ir.app.journey.presentation.profile.edit.username;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the Hilt modules for {@link UsernameViewModel}.
 */
public final class UsernameViewModel_HiltModules {
  private UsernameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.profile.edit.username.UsernameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsernameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, so that the key set entry and
      // the map entry name the same view model.
      return "galbezo.ir.app.journey.presentation.profile.edit.username.UsernameViewModel";
    }
  }
}
