/*
 * Registers NormalArtistViewModel with Hilt. BindsModule places it in the ViewModel map keyed by
 * its fully qualified class name. KeyModule adds that identical name to the key set. The two
 * literals must be kept in step whenever the class is renamed or moved.
 */
package galbezo.ir.app.journey.presentation.artist.normal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules binding {@link NormalArtistViewModel} into the view model map under its class name.
 */
public final class NormalArtistViewModel_HiltModules {
  private NormalArtistViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("galbezo.ir.app.journey.presentation.artist.normal.NormalArtistViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NormalArtistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds above.
      return "galbezo.ir.app.journey.presentation.artist.normal.NormalArtistViewModel";
    }
  }
}
