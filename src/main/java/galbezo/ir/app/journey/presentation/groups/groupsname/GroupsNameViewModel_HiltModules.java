/*
 * Registers GroupsNameViewModel with Hilt through two Dagger modules. BindsModule puts the class
 * into a map of ViewModel entries keyed by its fully qualified name. KeyModule adds that same name
 * to the key set Hilt uses to tell which view models it can create. The two strings must match
 * exactly, or the lookup by key finds no entry.
 */
package galbezo.ir.app.journey.presentation.groups.groupsname;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsNameViewModel_HiltModules {
  // Private constructor: the outer class only groups the two modules.
  private GroupsNameViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Adds no construction code of its own, because Dagger fills the map entry from however
    // GroupsNameViewModel itself is provided.
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.groups.groupsname.GroupsNameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupsNameViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes a single string to the key set, matching the map key above.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.groups.groupsname.GroupsNameViewModel";
    }
  }
}
