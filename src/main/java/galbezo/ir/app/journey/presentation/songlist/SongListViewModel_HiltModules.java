/*
 * Makes SongListViewModel available to Hilt's view model creation through two modules joined by a
 * single key string. KeyModule contributes the class name to the key set held by the
 * activity-retained component, so Hilt treats the class as one it provides. BindsModule places the
 * view model into the view model component's map under that same name.
 */
package galbezo.ir.app.journey.presentation.songlist;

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
    topLevelClass = SongListViewModel.class
)
public final class SongListViewModel_HiltModules {
  private SongListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = SongListViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.songlist.SongListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SongListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @OriginatingElement(
      topLevelClass = SongListViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The class name acts as the key shared with BindsModule.
      return "galbezo.ir.app.journey.presentation.songlist.SongListViewModel";
    }
  }
}
