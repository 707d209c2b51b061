/*
 * Registers GroupDetailViewModel with Hilt's view model lookup. BindsModule puts the injected view
 * model into a map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * key set, so a change to one literal must be made in the other.
 */
package galbezo.ir.app.journey.presentation.groups.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupDetailViewModel_HiltModules {
  private GroupDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding makes the injected GroupDetailViewModel itself the map entry, upcast to
     * ViewModel, with no provider method needed.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.groups.detail.GroupDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds only the name to the set, so the key is known without building the view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.groups.detail.GroupDetailViewModel";
    }
  }
}
