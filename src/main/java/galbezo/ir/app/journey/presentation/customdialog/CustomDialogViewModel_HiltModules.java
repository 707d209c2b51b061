/*
 * Adds CustomDialogViewModel to Hilt's view model multibindings: BindsModule puts the injected
 * instance into a string-keyed map under its class name, and KeyModule adds that same name to the
 * key set.
 */
package galbezo.ir.app.journey.presentation.customdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers CustomDialogViewModel with Hilt under its fully qualified class name.
 */
public final class CustomDialogViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private CustomDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.customdialog.CustomDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay the exact text of the StringKey above, so that the key set and the map entry
      // name the same view model.
      return "galbezo.ir.app.journey.presentation.customdialog.CustomDialogViewModel";
    }
  }
}
