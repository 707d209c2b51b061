/*
 * Registers SongListOfArtistViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a String-keyed ViewModel map, and KeyModule adds the same key to a key set. The two strings
 * must match each other and the class's fully qualified name exactly, or lookup by key fails.
 */
package galbezo.ir.app.journey.presentation.songlist.artist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SongListOfArtistViewModel_HiltModules {
  /**
   * The private constructor makes this a container for the two modules only.
   */
  private SongListOfArtistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.songlist.artist.SongListOfArtistViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SongListOfArtistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey value in BindsModule.
      return "galbezo.ir.app.journey.presentation.songlist.artist.SongListOfArtistViewModel";
    }
  }
}
