/*
 * Registers SongListOfAlbumViewModel for Hilt's view model lookup under one shared key string.
 * BindsModule adds the view model to a map of ViewModel bindings, and KeyModule adds the same key
 * to the key set that lists which view models can be created.
 */
package galbezo.ir.app.journey.presentation.songlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SongListOfAlbumViewModel_HiltModules {
  private SongListOfAlbumViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds uses the view model's injectable constructor, and this map key must equal the string
     * that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.songlist.SongListOfAlbumViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SongListOfAlbumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // If the class is renamed or moved, this literal and the map key above must change together.
      return "galbezo.ir.app.journey.presentation.songlist.SongListOfAlbumViewModel";
    }
  }
}
