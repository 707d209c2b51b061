/*
 * Registers MusicHomeViewModel for Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule maps that same name to the view model binding.
 */
package galbezo.ir.app.journey.presentation.homemusic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MusicHomeViewModel_HiltModules {
  private MusicHomeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.homemusic.MusicHomeViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here equals the one KeyModule.provide returns, so the map entry and the
     * key-set entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.homemusic.MusicHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MusicHomeViewModel vm);
  }
}
