/*
 * Registers PaginateProductViewModel with Hilt's view model lookup. BindsModule enters the view
 * model into a map keyed by its class name, and KeyModule contributes the same name to the key
 * set.
 */
package galbezo.ir.app.journey.presentation.paginateproduct;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaginateProductViewModel_HiltModules {
  private PaginateProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.paginateproduct.PaginateProductViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaginateProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "galbezo.ir.app.journey.presentation.paginateproduct.PaginateProductViewModel";
    }
  }
}
