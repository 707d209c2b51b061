/*
 * Registers GroupsViewModel with Hilt's view model lookup. BindsModule puts the injected view
 * model into a map under its fully qualified class name, and KeyModule contributes that same name
 * to a key set, so both strings must match exactly.
 */
package galbezo.ir.app.journey.presentation.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupsViewModel_HiltModules {
  private GroupsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding makes the injected GroupsViewModel itself the map entry, upcast to ViewModel,
     * with no extra construction step.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.groups.GroupsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the name goes into the set, so the key can be looked up without creating the view
     * model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.groups.GroupsViewModel";
    }
  }
}
