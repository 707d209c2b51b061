/*
 * Registers DownloadedViewModel with Hilt's view-model lookup in two parts. KeyModule adds the
 * class name to the key set, and BindsModule puts the view model into the view-model map under
 * that same name.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadedViewModel_HiltModules {
  private DownloadedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on BindsModule.binds character for character, or the key set
      // and the map entry stop matching.
      return "galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code of its own. It maps the DownloadedViewModel binding to the ViewModel
     * type, so constructing it is left to DownloadedViewModel_Factory's binding.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadedViewModel vm);
  }
}
