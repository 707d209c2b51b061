/*
 * Registers CutListViewModel with Hilt through two Dagger modules. BindsModule places the view
 * model into Hilt's ViewModel map under its fully qualified class name, and KeyModule contributes
 * the identical name to the key set. Both literals have to track the class's actual package and
 * name, and each other, after any move or rename.
 */
package galbezo.ir.app.journey.presentation.cutlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CutListViewModel_HiltModules {
  private CutListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.cutlist.CutListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CutListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.cutlist.CutListViewModel";
    }
  }
}
