/*
 * Registers SmartArtistListViewModel with Hilt through two Dagger modules. BindsModule binds the
 * view model into Hilt's ViewModel map, keyed by its fully qualified class name. KeyModule adds
 * that same name to the key set. Both string literals must stay equal to each other and to the
 * class's real package and name whenever the class is moved or renamed.
 */
package galbezo.ir.app.journey.presentation.artistlist.smartartist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmartArtistListViewModel_HiltModules {
  private SmartArtistListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.artistlist.smartartist.SmartArtistListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SmartArtistListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.artistlist.smartartist.SmartArtistListViewModel";
    }
  }
}
