/*
 * Registers SleepConfirmViewModel with Hilt's view model lookup. BindsModule binds it into a
 * ViewModel map keyed by its fully qualified class name. KeyModule contributes that same name to
 * the key set Hilt consults.
 */
package galbezo.ir.app.journey.presentation.player.music.sleepconfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SleepConfirmViewModel_HiltModules {
  private SleepConfirmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string from KeyModule.provide so that both entries refer to the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.player.music.sleepconfirm.SleepConfirmViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SleepConfirmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.player.music.sleepconfirm.SleepConfirmViewModel";
    }
  }
}
