/*
 * Registers GroupsToneListViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule places the view model into the ViewModel map under its fully qualified class name,
 * and KeyModule adds that same name to the key set. Private constructors keep the holder class and
 * both modules from being instantiated.
 */
package galbezo.ir.app.journey.presentation.groups.home.groupstonelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupsToneListViewModel_HiltModules {
  private GroupsToneListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.groups.home.groupstonelist.GroupsToneListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupsToneListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule so the key set and the map entry name
      // the same view model.
      return "galbezo.ir.app.journey.presentation.groups.home.groupstonelist.GroupsToneListViewModel";
    }
  }
}
