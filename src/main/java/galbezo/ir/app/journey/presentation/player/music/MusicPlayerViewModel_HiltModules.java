/*
 * Registers MusicPlayerViewModel through two modules. KeyModule adds the class name to a string
 * key set, and BindsModule binds the view model into a ViewModel map under that same name.
 */
package galbezo.ir.app.journey.presentation.player.music;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MusicPlayerViewModel_HiltModules {
  private MusicPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule, so that the key set and the map entry
      // refer to the same view model.
      return "galbezo.ir.app.journey.presentation.player.music.MusicPlayerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.player.music.MusicPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MusicPlayerViewModel vm);
  }
}
