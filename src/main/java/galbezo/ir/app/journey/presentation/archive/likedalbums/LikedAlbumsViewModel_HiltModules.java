/*
 * Registers LikedAlbumsViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * a ViewModel map keyed by a string, and KeyModule adds that same string to a key set. The two
 * literals are the identical fully qualified class name, so both must change together if the class
 * moves.
 */
package galbezo.ir.app.journey.presentation.archive.likedalbums;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LikedAlbumsViewModel_HiltModules {
  private LikedAlbumsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry reuses the existing LikedAlbumsViewModel binding, typed as ViewModel, with no
     * extra creation code.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.archive.likedalbums.LikedAlbumsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LikedAlbumsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.archive.likedalbums.LikedAlbumsViewModel";
    }
  }
}
