/*
 * Registers RemoveDownloadingViewModel with Hilt's view-model lookup in two parts. BindsModule
 * places the instance into a ViewModel map under a string key, and KeyModule adds the same string
 * to a key set. Both use the identical fully qualified class name, so renaming or moving the class
 * means updating both strings.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemoveDownloadingViewModel_HiltModules {
  private RemoveDownloadingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading.RemoveDownloadingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RemoveDownloadingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading.RemoveDownloadingViewModel";
    }
  }
}
