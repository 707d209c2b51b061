/*
 * Registers MusicToneListViewModel for Hilt's view-model lookup. KeyModule contributes the class's
 * fully qualified name to the key set, and BindsModule maps that same name to the view model
 * binding.
 */
package galbezo.ir.app.journey.presentation.homemusic.tonelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MusicToneListViewModel_HiltModules {
  private MusicToneListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.homemusic.tonelist.MusicToneListViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here equals the one KeyModule.provide returns, so both entries point at the
     * same tone-list view model.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.homemusic.tonelist.MusicToneListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MusicToneListViewModel vm);
  }
}
