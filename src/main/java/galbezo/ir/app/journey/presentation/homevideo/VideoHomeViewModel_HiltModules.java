/*
 * Registers VideoHomeViewModel with Hilt's view model lookup. BindsModule maps the instance, as a
 * ViewModel, under the class's fully qualified name. KeyModule adds that same name to the key set.
 * The two strings must match exactly.
 */
package galbezo.ir.app.journey.presentation.homevideo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoHomeViewModel_HiltModules {
  private VideoHomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.homevideo.VideoHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.homevideo.VideoHomeViewModel";
    }
  }
}
