/*
 * Registers SingerVideosViewModel with Hilt's view model lookup through two nested modules that
 * must agree on one key string. KeyModule adds the class name to a key set in the
 * activity-retained component, which marks the class as Hilt-provided. BindsModule, in the view
 * model component, then maps that same name to the instance Hilt builds.
 */
package galbezo.ir.app.journey.presentation.singervideos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SingerVideosViewModel.class
)
public final class SingerVideosViewModel_HiltModules {
  private SingerVideosViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SingerVideosViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.singervideos.SingerVideosViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SingerVideosViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @OriginatingElement(
      topLevelClass = SingerVideosViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Returns the fully qualified class name used as the shared key.
      return "galbezo.ir.app.journey.presentation.singervideos.SingerVideosViewModel";
    }
  }
}
