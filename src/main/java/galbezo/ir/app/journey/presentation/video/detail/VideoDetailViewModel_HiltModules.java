package galbezo.ir.app.journey.presentation.video.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers VideoDetailViewModel under its fully qualified class name, once in a key set and once
 * in a binding map.
 */
public final class VideoDetailViewModel_HiltModules {
  private VideoDetailViewModel_HiltModules() {
  }

  /**
   * Adds the ViewModel's class name to the set of ViewModel keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey below. Moving or renaming the class means updating both
      // strings together.
      return "galbezo.ir.app.journey.presentation.video.detail.VideoDetailViewModel";
    }
  }

  /**
   * Binds the ViewModel into the ViewModel map under its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.video.detail.VideoDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoDetailViewModel vm);
  }
}
