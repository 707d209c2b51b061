package galbezo.ir.app.journey.presentation.archive.likedvideos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module to bind {@link galbezo.ir.app.journey.presentation.archive.likedvideos.LikedVideosViewModel}.
 */
public final class LikedVideosViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private LikedVideosViewModel_HiltModules() {
  }

  /**
   * Binds {@link galbezo.ir.app.journey.presentation.archive.likedvideos.LikedVideosViewModel} into the
   * ViewModel map under its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the fully qualified class name and the KeyModule string. If they
     * differ, the view model cannot be found by name.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.archive.likedvideos.LikedVideosViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LikedVideosViewModel vm);
  }

  /**
   * Binds {@link galbezo.ir.app.journey.presentation.archive.likedvideos.LikedVideosViewModel} to a String key
   * for Jetpack Hilt internals.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey above. Moving or renaming the class means updating
      // both strings.
      return "galbezo.ir.app.journey.presentation.archive.likedvideos.LikedVideosViewModel";
    }
  }
}
