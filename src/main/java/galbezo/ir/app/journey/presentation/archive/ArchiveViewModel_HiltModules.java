/*
 * Registers ArchiveViewModel with Hilt in two parts. BindsModule maps the class into the ViewModel
 * map under its fully qualified name, and KeyModule contributes that name to the key set. The two
 * strings must match exactly, or the lookup will fail.
 */
package galbezo.ir.app.journey.presentation.archive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArchiveViewModel_HiltModules {
  private ArchiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.archive.ArchiveViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ArchiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.archive.ArchiveViewModel";
    }
  }
}
