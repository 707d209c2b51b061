/*
 * Registers DraftViewModel with Hilt through two Dagger modules. BindsModule maps the view model
 * into Hilt's ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to the key set. The two literals must match each other and the class's real location if it
 * is ever moved or renamed.
 */
package galbezo.ir.app.journey.presentation.draft;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DraftViewModel_HiltModules {
  private DraftViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.draft.DraftViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DraftViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.draft.DraftViewModel";
    }
  }
}
