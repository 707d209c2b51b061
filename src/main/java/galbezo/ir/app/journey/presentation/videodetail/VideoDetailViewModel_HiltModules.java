/*
 * Registers VideoDetailViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts the instance into a string-keyed map of ViewModel bindings. KeyModule adds the same fully
 * qualified class name to the key set.
 */
package galbezo.ir.app.journey.presentation.videodetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoDetailViewModel_HiltModules {
  private VideoDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.videodetail.VideoDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the StringKey on binds, so the set entry and the map key name the same class.
      return "galbezo.ir.app.journey.presentation.videodetail.VideoDetailViewModel";
    }
  }
}
