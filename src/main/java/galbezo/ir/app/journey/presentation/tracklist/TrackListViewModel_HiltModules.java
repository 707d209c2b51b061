/*
 * Registers TrackListViewModel with Hilt's view-model lookup. BindsModule adds the instance to a
 * String-keyed ViewModel map, and KeyModule adds the matching key to a key set. Both strings must
 * equal the class's fully qualified name.
 */
package galbezo.ir.app.journey.presentation.tracklist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackListViewModel_HiltModules {
  /**
   * The private constructor makes this class only a holder for the two modules.
   */
  private TrackListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.tracklist.TrackListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to BindsModule's @StringKey value.
      return "galbezo.ir.app.journey.presentation.tracklist.TrackListViewModel";
    }
  }
}
