/*
 * Registers ReportDescriptionViewModel with Hilt's view model lookup. BindsModule adds it to a
 * ViewModel map under its fully qualified class name. KeyModule places the same name in the key
 * set used to tell Hilt view models apart.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportDescriptionViewModel_HiltModules {
  private ReportDescriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string here must match KeyModule.provide exactly, so that the lookup by key finds this
     * binding.
     */
    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription.ReportDescriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReportDescriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription.ReportDescriptionViewModel";
    }
  }
}
