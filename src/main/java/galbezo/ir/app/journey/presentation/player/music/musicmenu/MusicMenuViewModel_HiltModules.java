/*
 * Registers MusicMenuViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name to the
 * key set Hilt checks for known view models.
 */
package galbezo.ir.app.journey.presentation.player.music.musicmenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MusicMenuViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class a container for the two modules only.
   */
  private MusicMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide, or the map entry and the
     * key-set entry will not match.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.player.music.musicmenu.MusicMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MusicMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.player.music.musicmenu.MusicMenuViewModel";
    }
  }
}
