/*
 * Registers GroupsHomeViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the view model into the HiltViewModelMap-qualified map under its fully
 * qualified class name, and KeyModule adds that same name to the key set.
 */
package galbezo.ir.app.journey.presentation.groups.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupsHomeViewModel_HiltModules {
  private GroupsHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.groups.home.GroupsHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupsHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, because both entries identify the same view
      // model.
      return "galbezo.ir.app.journey.presentation.groups.home.GroupsHomeViewModel";
    }
  }
}
