/*
 * Registers VideoProductViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a string-keyed map, and KeyModule adds the same fully qualified class name to a key set.
 * The two strings must match exactly, or the key will not find its map entry.
 */
package galbezo.ir.app.journey.presentation.videoproduct;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoProductViewModel_HiltModules {
  private VideoProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.videoproduct.VideoProductViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.videoproduct.VideoProductViewModel";
    }
  }
}
