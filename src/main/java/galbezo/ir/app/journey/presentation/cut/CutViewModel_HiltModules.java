/*
 * Adds CutViewModel to Hilt's view model multibindings: BindsModule places the injected instance
 * in a map keyed by its class name, and KeyModule puts the same name into the key set.
 */
package galbezo.ir.app.journey.presentation.cut;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers CutViewModel with Hilt under its fully qualified class name.
 */
public final class CutViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private CutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.cut.CutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey above character for character, so that the key set and the map
      // entry agree.
      return "galbezo.ir.app.journey.presentation.cut.CutViewModel";
    }
  }
}
